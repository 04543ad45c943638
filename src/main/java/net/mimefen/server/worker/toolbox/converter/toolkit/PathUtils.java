package net.mimefen.server.worker.toolbox.converter.toolkit;

import org.jetbrains.annotations.NotNull;

/**
 * This class provides some file and path specific utilities. It offers methods around
 * the lowest level of abstraction of paths (path prefixes).
 */
public class PathUtils {

	/**
	 * Deactivate default constructor to prevent inconsistencies.
	 */
	private PathUtils() {
	}

	/**
	 * Generate the hierarchical root path with movements backwards. The input number
	 * determines the count of movements. Basically, each movement stands for one
	 * directory. So, passing 0 or lower would result in no movements at all (returning
	 * the current directory path). If this method is passed with 1, this would result
	 * in returning the parent directory path and so on.<br>
	 * <br>
	 * The following generation rules apply:<br>
	 * <br>
	 *
	 * <ul>
	 * <li>{@code 0     -> ./}</li>
	 * <li>{@code 1     -> ../}</li>
	 * <li>{@code 2     -> ../../}</li>
	 * <li>{@code 3     -> ../../../}</li>
	 * <li>....</li>
	 * <li>{@code Int.Max -> ../../../../../../......./}</li>
	 * </ul>
	 *
	 * <br>
	 * Passing values lower than 0 would result in the same like passing 0. So, no movements
	 * are generated.
	 *
	 * @param rootDistance the distance from root (0 means no movement)
	 * @return the path
	 */
	@NotNull
	public static String generateNavigateToRootPrefix(final int rootDistance) {
		// Builds a relative prefix of ../ segments for reaching a directory that lies rootDistance
		// levels up.
		StringBuilder navigateRootString = new StringBuilder();

		// Zero or negative distances give "./" rather than an empty string, so the result can
		// always be followed by a path.
		if (rootDistance <= 0) {
			navigateRootString.append("./");
		} else {
			navigateRootString.append("../".repeat(rootDistance));
		}

		return navigateRootString.toString();
	}

}
