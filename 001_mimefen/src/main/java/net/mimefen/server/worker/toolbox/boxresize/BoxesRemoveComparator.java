package net.mimefen.server.worker.toolbox.boxresize;

import java.util.Comparator;

import net.mimefen.parameter.schema.operation.OptionsType;

/**
 * Comparator that compares two box types of remove operations.
 */
public class BoxesRemoveComparator extends AbstractBoxTypeComparator implements Comparator<OptionsType.Boxes.Remove> {
	@Override
	public int compare(OptionsType.Boxes.Remove box1, OptionsType.Boxes.Remove box2) {
		// Any missing entry or box makes the pair compare as 1 in both directions, which breaks
		// the Comparator contract for lists holding incomplete entries.
		if ((box1 == null) || (!box1.isSetBoxesRemove()) || (!box1.getBoxesRemove().isSetBox())
				|| (box2 == null) || (!box2.isSetBoxesRemove()) || (!box2.getBoxesRemove().isSetBox()))
			return 1;

		return compareBoxTypes(
				box1.getBoxesRemove().getBox(),
				box2.getBoxesRemove().getBox());
	}
}
