import icy.sequence.Sequence;
import plugins.ylemontag.matlabfunctioncaller.Variant;

/**
 * Wraps one value of each kind into a Variant and prints its type and its text.
 * Run after the build: java -cp target/classes example/VariantExample.java
 * 
 */
public class VariantExample {
	public static void main(String[] args) {
		Variant[] variants = {
			new Variant(3),
			new Variant(new int[] {1, 2, 3}),
			new Variant(2.5),
			new Variant(new double[] {1.5, -2.0}),
			new Variant("hello"),
			new Variant(new Sequence("cells"))
		};
		for (Variant variant : variants) {
			System.out.println(variant.getType() + ": " + variant);
		}
	}
}
