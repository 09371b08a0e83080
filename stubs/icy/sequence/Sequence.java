// Stand-in for the Sequence class of the Icy host program, which no registry here serves.
// It holds only what this project calls: a name.
package icy.sequence;

/**
 * Image sequence, reduced to its name.
 * 
 */
public class Sequence {
	// Name of the sequence
	private String _name;
	
	/**
	 * Builds a Sequence object with the given name.
	 * 
	 * @param name
	 * 				Name.
	 */
	public Sequence(String name) {
		_name = name;
	}
	
	/**
	 * Returns the name of this sequence.
	 * 
	 * @return Name of this sequence.
	 */
	public String getName() {
		return _name;
	}
}
