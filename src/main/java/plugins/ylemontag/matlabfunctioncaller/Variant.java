package plugins.ylemontag.matlabfunctioncaller;

import icy.sequence.Sequence;

/**
 * Wrapper object that abstracts various datatypes which can be used as arguments
 * of a Matlab function.
 * 
 */
public class Variant {
	/**
	 * Type of variant.
	 * 
	 */
	public enum Type {
		INTEGER("Integer"),
		INTEGERS("Integer array"),
		DECIMAL("Decimal"),
		DECIMALS("Decimal array"),
		TEXT("Text"),
		SEQUENCE("Sequence");
		
		private String _name;
		
		/**
		 * toString shows this label, not the constant name, so INTEGERS prints "Integer array".
		 */
		private Type(String name) {
			_name = name;
		}
		
		@Override
		public String toString() {
			return _name;
		}
	}
	
	// Type of the variant
	private Type _type;
	
	// Value of the variant. The following mapping is used:
	//  - Type.INTEGER objects are of type Integer (Integer).
	//  - Type.INTEGERS objects are of type int array (int[]).
	//  - Type.DECIMAL objects are of type Double (Double).
	//  - Type.DECIMALS objects are of type double array (double[]).
	//  - Type.TEXT objects are of type String (String).
	//  - Type.SEQUENCE objects are of type Sequence (Sequence).
	private Object _value;
	
	/**
	 * Builds a Variant object of type Integer.
	 * 
	 * @param value
	 * 				Value.
	 */
	public Variant(int value) {
		_type = Type.INTEGER;
		_value = value;
	}
	
	/**
	 * Builds a Variant object of type Integer array.
	 * 
	 * @param value
	 * 				Value.
	 */
	public Variant(int[] value) {
		ensureNonNull(value);
		_type = Type.INTEGERS;
		// The array is stored by reference, not copied, so later changes by the caller, or by
		// whoever gets it back from getAsIntegers, show through this variant.
		_value = value;
	}
	
	/**
	 * Builds a Variant object of type Decimal.
	 * 
	 * @param value
	 * 				Value.
	 */
	public Variant(double value) {
		_type = Type.DECIMAL;
		_value = value;
	}
	
	/**
	 * Builds a Variant object of type Decimal array.
	 * 
	 * @param value
	 * 				Value.
	 */
	public Variant(double[] value) {
		ensureNonNull(value);
		_type = Type.DECIMALS;
		_value = value;
	}
	
	/**
	 * Builds a Variant object of type Text.
	 * 
	 * @param value
	 * 				Value.
	 */
	public Variant(String value) {
		ensureNonNull(value);
		_type = Type.TEXT;
		_value = value;
	}
	
	/**
	 * Builds a Variant object of type Sequence.
	 * 
	 * @param value
	 * 				Value.
	 */
	public Variant(Sequence value) {
		ensureNonNull(value);
		_type = Type.SEQUENCE;
		_value = value;
	}
	
	/**
	 * Returns the type of this object.
	 * 
	 * @return Type of this object.
	 */
	public Type getType() {
		return _type;
	}
	
	/**
	 * Returns the value of this object as an Integer.
	 * 
	 * @return Value of this object as an Integer.
	 */
	public int getAsInteger() {
		// The getters do not convert between types. Each cast only succeeds when the stored type
		// matches, so calling this on a DECIMAL variant throws ClassCastException; check getType()
		// first.
		return(Integer) _value;
	}
	
	/**
	 * Returns the value of this object as an Integer array.
	 * 
	 * @return Value of this object as an Integer array.
	 */
	public int[] getAsIntegers() {
		return (int[]) _value;
	}
	
	/**
	 * Returns the value of this object as a Decimal.
	 * 
	 * @return Value of this object as a Decimal.
	 */
	public double getAsDecimal() {
		return (Double) _value;
	}
	
	/**
	 * Returns the value of this object as a Decimal array.
	 * 
	 * @return Value of this object as a Decimal array.
	 */
	public double[] getAsDecimals() {
		return (double[]) _value;
	}
	
	/**
	 * Returns the value of this object as a Text.
	 * 
	 * @return Value of this object as a Text.
	 */
	public String getAsText() {
		return (String) _value;
	}
	
	/**
	 * Returns the value of this object as a Sequence.
	 * 
	 * @return Value of this object as a Sequence.
	 */
	public Sequence getAsSequence() {
		return (Sequence) _value;
	}
	
	@Override
	public String toString() {
		switch (_type) {
		case INTEGER:
		case DECIMAL:
			// The value is a boxed Integer or Double, so 3 prints "3" and 3.0 prints "3.0".
			return _value.toString();
		case INTEGERS:
			return formatIntegerArray(getAsIntegers());
		case DECIMALS:
			return formatDecimalArray(getAsDecimals());
		case TEXT:
			return getAsText();
		case SEQUENCE:
			return getAsSequence().getName();
		default:
			// Only reachable if a new Type constant is added without a matching case here.
			throw new RuntimeException("Unreachable code point");
		}
	}
	
	/**
	 * Joins elements with single spaces inside brackets: {1, 2, 3} gives "[1 2 3]", and an empty
	 * array gives "[]".
	 */
	private static String formatIntegerArray(int[] value) {
		String retVal = "[";
		boolean first = true;
		for (int v : value) {
			if (first) {
				first = false;
			} else {
				retVal += " ";
			}
			retVal += v;
		}
		retVal += "]";
		return retVal;
	}

	private static String formatDecimalArray(double[] value) {
		String retVal = "[";
		boolean first = true;
		for (double v : value) {
			if (first) {
				first = false;
			} else {
				retVal += " ";
			}
			retVal += v;
		}
		retVal += "]";
		return retVal;
	}
	
	/**
	 * Only reference arguments are checked; the int and double constructors take primitives that
	 * cannot be null.
	 */
	private static void ensureNonNull(Object obj) {
		if (obj == null) {
			throw new IllegalArgumentException(
				"Wrapping a null object into a Variant object is forbidden");
		}
	}
}
