package net.mimefen.server.worker.toolbox.boxresize;

import java.util.Comparator;

import net.mimefen.parameter.schema.operation.OptionsType;

/**
 * Comparator that compares two box types of resize operations.
 */
public class BoxesResizeComparator extends AbstractBoxTypeComparator implements Comparator<OptionsType.Boxes.Resize> {
	@Override
	public int compare(OptionsType.Boxes.Resize box1, OptionsType.Boxes.Resize box2) {
		// Entries with a missing entry or box compare as equal to each other and sort after
		// complete entries.
		boolean incomplete1 = (box1 == null) || (!box1.isSetBoxesResize()) || (!box1.getBoxesResize().isSetBox());
		boolean incomplete2 = (box2 == null) || (!box2.isSetBoxesResize()) || (!box2.getBoxesResize().isSetBox());
		if (incomplete1 || incomplete2)
			return Boolean.compare(incomplete1, incomplete2);

		return compareBoxTypes(
				box1.getBoxesResize().getBox(),
				box2.getBoxesResize().getBox());
	}
}
