package net.mimefen.server.worker.toolbox.boxresize;

import java.util.Comparator;

import net.mimefen.parameter.schema.operation.OptionsType;

/**
 * Comparator that compares two box types of resize operations.
 */
public class BoxesResizeComparator extends AbstractBoxTypeComparator implements Comparator<OptionsType.Boxes.Resize> {
	@Override
	public int compare(OptionsType.Boxes.Resize box1, OptionsType.Boxes.Resize box2) {
		// Any missing entry or box makes the pair compare as 1 in both directions, which breaks
		// the Comparator contract for lists holding incomplete entries.
		if ((box1 == null) || (!box1.isSetBoxesResize()) || (!box1.getBoxesResize().isSetBox())
				|| (box2 == null) || (!box2.isSetBoxesResize()) || (!box2.getBoxesResize().isSetBox()))
			return 1;

		return compareBoxTypes(
				box1.getBoxesResize().getBox(),
				box2.getBoxesResize().getBox());
	}
}
