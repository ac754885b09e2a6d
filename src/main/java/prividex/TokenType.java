package prividex;

public interface TokenType {
	/**
	 * NUMBER and SYMBOL are above 255, so they never clash with single-character tokens. EOS
	 * matches Reader's -1.
	 */
	final int EOS			= -1;//EOS: end of string
	final int NUMBER		= 257;
	final int SYMBOL		= 258;
	final int	SIN			= 259;
}
