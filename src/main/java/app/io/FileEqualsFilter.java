package app.io;

import java.io.File;
import java.io.FileFilter;

/**
 * Simple file filter looking directly for one file / directory.
 */
public final class FileEqualsFilter implements FileFilter {
	
	// Fields =================================================================
		
	/** 
	 * File to compare to.
	 */
	public final File target;
	
	// Constructors ===========================================================
	
	/**
	 * Instantiates a new "file equals" filter.
	 * 
	 * @param target 
	 * 		The target file.
	 */
	public FileEqualsFilter(final File target) {
		this.target = target;
	}
	
	// ACCEPT =================================================================
	
	/**
	 * Test if the specified file object equals the target.
	 * 
	 * @param file 
	 * 		The file to test.
	 * 
	 * @return
	 * 		True if the file is equal, false other wise.
	 */
	@Override
	public final boolean accept(final File file) {
		// File.equals compares abstract pathnames, not files on disk. A null file throws
		// NullPointerException, and a null target never matches.
		return file.equals(target);
	}
}
