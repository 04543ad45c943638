package net.mimefen.server.worker.toolbox.boxresize;

import java.util.Comparator;

import net.mimefen.parameter.schema.operation.OptionsType;

/**
 * Comparator that compares two box types of remove operations.
 */
public class BoxesRemoveComparator extends AbstractBoxTypeComparator implements Comparator<OptionsType.Boxes.Remove> {
	@Override
	public int compare(OptionsType.Boxes.Remove box1, OptionsType.Boxes.Remove box2) {
		// Entries with a missing entry or box compare as equal to each other and sort after
		// complete entries.
		boolean incomplete1 = (box1 == null) || (!box1.isSetBoxesRemove()) || (!box1.getBoxesRemove().isSetBox());
		boolean incomplete2 = (box2 == null) || (!box2.isSetBoxesRemove()) || (!box2.getBoxesRemove().isSetBox());
		if (incomplete1 || incomplete2)
			return Boolean.compare(incomplete1, incomplete2);

		return compareBoxTypes(
				box1.getBoxesRemove().getBox(),
				box2.getBoxesRemove().getBox());
	}
}
