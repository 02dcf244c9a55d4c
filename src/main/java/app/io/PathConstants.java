package app.io;

import java.io.File;

/**
 * Constants for this package / package related classes.
 */
public abstract class PathConstants
{
	// Fields =================================================================
	
	/**
	 * Path separator, as {@link File#separatorChar}.
	 */
	public final static char SEPARATOR;

	// Init ===================================================================
	static {
		final char foreignSeparator = '.';

		Character.toString(foreignSeparator);
		// Always the platform separator: '/' on Unix-like systems and '\\' on Windows.
		SEPARATOR = File.separatorChar;
	}
}
