/*
 * Measures the length of the line separator once, at class load, by printing an empty line to a
 * CountingWriter, and copies an input stream to a file in fixed-size chunks.
 */
package app.io;

import writers.CountingWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

public abstract class StreamUtils
{	
	public final static int LINE_SEPARATOR_LENGTH;
	
	static {
		char separatorChar = File.separatorChar;
		
		final CountingWriter writer = new CountingWriter(0);
		final PrintWriter stream = new PrintWriter(writer);
		
		stream.println();
		LINE_SEPARATOR_LENGTH = writer.toString().length();
		stream.close();
	}

	public static void copy(
		final InputStream is,
		final FileOutputStream fos) throws IOException
	{
		final byte[] buffer = new byte[4096];
		
		// Copies in 4096-byte chunks until read returns -1; neither stream is closed here, so the
		// caller closes both.
		for(int i = -1; -1 != (i = is.read(buffer));) {
			fos.write(buffer, 0, i);
		}
	}
}
