/*
 * Checks Variant only through its constructors, getters, toString and the Type labels, building a
 * fresh Variant for each assertion so that no test shares state with another. Arrays and Sequence
 * objects are compared with assertSame, so their getters must hand back the very object that was
 * wrapped.
 */
package plugins.ylemontag.matlabfunctioncaller;

import static org.junit.Assert.*;

import org.junit.Test;

import icy.sequence.Sequence;

/**
 * Tests of Variant: wrapping a value, reading it back and showing it as text.
 * 
 */
public class VariantTest {
	@Test
	public void wrapsEachKindAndGivesItBack() {
		int[] integers = {1, 2, 3};
		double[] decimals = {1.5, -2.0};
		Sequence sequence = new Sequence("cells");
		assertEquals(Variant.Type.INTEGER, new Variant(3).getType());
		assertEquals(3, new Variant(3).getAsInteger());
		assertEquals(Variant.Type.INTEGERS, new Variant(integers).getType());
		// assertSame passes only if the getter returns the array that was passed in, not a copy.
		assertSame(integers, new Variant(integers).getAsIntegers());
		assertEquals(Variant.Type.DECIMAL, new Variant(2.5).getType());
		// A delta of 0.0 demands exact equality, which holds because 2.5 is exact in binary.
		assertEquals(2.5, new Variant(2.5).getAsDecimal(), 0.0);
		assertEquals(Variant.Type.DECIMALS, new Variant(decimals).getType());
		assertSame(decimals, new Variant(decimals).getAsDecimals());
		assertEquals(Variant.Type.TEXT, new Variant("abc").getType());
		assertEquals("abc", new Variant("abc").getAsText());
		assertEquals(Variant.Type.SEQUENCE, new Variant(sequence).getType());
		assertSame(sequence, new Variant(sequence).getAsSequence());
	}
	
	@Test
	public void showsEachKindAsText() {
		assertEquals("3", new Variant(3).toString());
		assertEquals("2.5", new Variant(2.5).toString());
		// Elements sit inside brackets, separated by single spaces, with no comma.
		assertEquals("[1 2 3]", new Variant(new int[] {1, 2, 3}).toString());
		// -2.0 keeps its ".0", matching Java's usual text for a double.
		assertEquals("[1.5 -2.0]", new Variant(new double[] {1.5, -2.0}).toString());
		// An empty array still gives the brackets, with nothing between them.
		assertEquals("[]", new Variant(new int[0]).toString());
		assertEquals("[]", new Variant(new double[0]).toString());
		assertEquals("abc", new Variant("abc").toString());
		// A Sequence is shown by its name, here "cells".
		assertEquals("cells", new Variant(new Sequence("cells")).toString());
	}
	
	@Test
	public void showsTypeLabels() {
		assertEquals("Integer", Variant.Type.INTEGER.toString());
		assertEquals("Integer array", Variant.Type.INTEGERS.toString());
		assertEquals("Decimal", Variant.Type.DECIMAL.toString());
		assertEquals("Decimal array", Variant.Type.DECIMALS.toString());
		assertEquals("Text", Variant.Type.TEXT.toString());
		assertEquals("Sequence", Variant.Type.SEQUENCE.toString());
	}
	
	@Test
	public void refusesNull() {
		// Each cast picks one constructor overload, since a bare null would match several
		// reference-type constructors.
		assertThrows(IllegalArgumentException.class, () -> new Variant((int[]) null));
		assertThrows(IllegalArgumentException.class, () -> new Variant((double[]) null));
		assertThrows(IllegalArgumentException.class, () -> new Variant((String) null));
		assertThrows(IllegalArgumentException.class, () -> new Variant((Sequence) null));
	}
	
	/**
	 * A getter for another type throws instead of widening, so 3 never becomes 3.0.
	 */
	@Test(expected = ClassCastException.class)
	public void getterOfAnotherTypeDoesNotConvert() {
		new Variant(3).getAsDecimal();
	}
}
