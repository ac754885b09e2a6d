/*
 * Gives a Reader one level of pushback: after unread, the next read returns the previous character
 * again instead of reading a new one.
 */
package prividex;

import java.io.IOException;
import java.io.Reader;

public class LexerReader {
	private Reader reader;
	private boolean unget = false;
	private int ch;
	public LexerReader(Reader r){
		reader = r;
	}
	int read() throws IOException {
		if(unget){
			unget = false;
		}else {
			ch = reader.read();
		}
		return ch;
	}
	void unread() {
		unget = true;
	}
}
