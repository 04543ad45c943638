package net.mimefen.server.worker.toolbox.boxresize;

import net.mimefen.parameter.schema.operation.PageBoxType;

/**
 * Comparator that can compare box types.
 */
abstract class AbstractBoxTypeComparator {
	/**
	 * Compare two box types.
	 *
	 * @param box1 first box type
	 * @param box2 second box type
	 * @return 0, if both are equal; -1, if first is smaller; 1, if first is larger
	 */
	int compareBoxTypes(PageBoxType box1, PageBoxType box2) {
		// The order ranks MEDIA_BOX lowest, then CROP_BOX, then BLEED_BOX, with TRIM_BOX and
		// ART_BOX tied highest, so sorting applies the outer boxes first.
		switch (box1) {
			case MEDIA_BOX:
				switch (box2) {
					case MEDIA_BOX:
						return 0;
					case CROP_BOX:
					case BLEED_BOX:
					case TRIM_BOX:
					case ART_BOX:
						return -1;
				}
				break;
			case CROP_BOX:
				switch (box2) {
					case MEDIA_BOX:
						return 1;
					case CROP_BOX:
						return 0;
					case BLEED_BOX:
					case TRIM_BOX:
					case ART_BOX:
						return -1;
				}
			// CROP_BOX has a case for every box2 value, so control reaches here only through a
			// null-free match; the same holds for BLEED_BOX below.
			case BLEED_BOX:
				switch (box2) {
					case MEDIA_BOX:
					case CROP_BOX:
						return 1;
					case BLEED_BOX:
						return 0;
					case TRIM_BOX:
					case ART_BOX:
						return -1;
				}
			case TRIM_BOX:
			case ART_BOX:
				switch (box2) {
					case MEDIA_BOX:
					case CROP_BOX:
					case BLEED_BOX:
						return 1;
					case TRIM_BOX:
					case ART_BOX:
						return 0;
				}
		}
		// Reached only for a pair no case returns for; such a pair counts as equal.
		return 0;
	}
}
