/*
 * Holds a table of public int arrays of hexadecimal id values, followed by a block of int
 * constants whose values run from 0 to 62. There are no methods, and every member is public static
 * final, so the class is only a shared store that other code reads. The arrays are built when the
 * class is first initialized, while each int constant is a compile-time constant that javac copies
 * into the classes that read it. Nothing in this file pairs a constant with an array; that happens
 * where both are used, and a position past an array's end throws ArrayIndexOutOfBoundsException.
 */
package app.ui.styles;

/**
 *******************************************************************************
 * The StyleableIds attr constants
 *******************************************************************************
 */
public final class StyleableIds {

	/**
	 * Empty array: its length is 0, so a read at any index throws ArrayIndexOutOfBoundsException
	 * and a loop over it runs zero times. The same holds for every later member written with an
	 * empty brace pair.
	 */
	public static final int[] stylesa = new int[] {};
	/**
	 * Single entry, so 0 is the only valid position. The same value 0x010100b3 also opens stylesh1
	 * and stylesL1, so finding it tells a reader nothing about which array it came from.
	 */
	public static final int[] stylesb = new int[] {
			0x010100b3};
	/**
	 * Only the reference is final: an assignment such as stylesc[0] = x still compiles and changes
	 * the value seen by every reader, because all callers share this one instance.
	 */
	public static final int[] stylesc = new int[] {
			0x0101013f};
	/**
	 * Empty like stylesa even though its brace sits on the next line; each empty array is still
	 * its own object, so stylesa == stylesd is false although both have length 0.
	 */
	public static final int[] stylesd = new int[] {
};
	/**
	 * Six entries, positions 0 to 5. Every non-empty array in this class lists its values in
	 * ascending order with no repeats, so Arrays.binarySearch works on them as they stand; an
	 * entry added out of order would make such a search return wrong results.
	 */
	public static final int[] stylese = new int[] {
			0x7f040046, 0x7f04004d, 0x7f0400ca, 0x7f0401c0, 0x7f040372, 0x7f0403e5};
	public static final int[] stylesf = new int[] {
			0x7f04017b, 0x7f0401e9};
	public static final int[] stylesg = new int[] {
};
	public static final int[] stylesh = new int[] {
			0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
	public static final int[] stylesi = new int[] {
			0x010100d0, 0x01010199};
	public static final int[] stylesj = new int[] {
			0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
	public static final int[] stylesk = new int[] {
};
	public static final int[] stylesl = new int[] {
			0x7f040363, 0x7f040364, 0x7f040366, 0x7f040367};
	public static final int[] stylesm = new int[] {
			0x7f040253, 0x7f040254};
	/**
	 * Mixes values starting 0x0101 with values starting 0x7f04; both are positive ints, so
	 * ascending order puts every 0x0101 value first, here at position 0, in this and every other
	 * mixed array.
	 */
	public static final int[] stylesp = new int[] {
			0x01010119, 0x7f04035a, 0x7f0403d9, 0x7f0403da};
	public static final int[] stylesq = new int[] {
			0x01010142, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6};
	/**
	 * Seven entries, positions 0 to 6; inserting or removing one shifts the position of every
	 * later entry, so any fixed position a caller uses with this array must move with it.
	 */
	public static final int[] stylesr = new int[] {
			0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393};
	public static final int[] styless = new int[] {
};
	public static final int[] stylest = new int[] {
};
	public static final int[] stylesu = new int[] {
			0x7f040047, 0x7f040051, 0x7f040053, 0x7f0401d0, 0x7f04029c, 0x7f0402cc, 0x7f04040b};
	public static final int[] stylesC = new int[] {
};
	public static final int[] stylesD = new int[] {
};
	public static final int[] stylesE = new int[] {
};
	public static final int[] stylesR = new int[] {
			0x7f04002f};
	public static final int[] stylesS = new int[] {
};
	public static final int[] stylesT = new int[] {
};
	/**
	 * Seven entries; stylesp2 also holds 0x7f04032e and 0x7f04034a, but at positions 1 and 2
	 * instead of the positions 4 and 6 they take here, so a position means something only together
	 * with its array.
	 */
	public static final int[] stylesJ0 = new int[] {
			0x7f04009d, 0x7f0400b0, 0x7f0400b1, 0x7f0400b2, 0x7f04032e, 0x7f040349, 0x7f04034a};
	public static final int[] stylesR0 = new int[] {
			0x7f040409};
	public static final int[] stylesT0 = new int[] {
			0x7f040296, 0x7f04032f};
	public static final int[] stylesW0 = new int[] {
};
	public static final int[] stylesX0 = new int[] {
			0x7f040215, 0x7f040216};
	public static final int[] stylesa1 = new int[] {
			0x010101a5, 0x0101031f, 0x7f040030};
	/**
	 * 0x7f040086 sits here at position 2, while it is position 0 of both stylesO2 and stylesR2.
	 */
	public static final int[] stylesb1 = new int[] {
			0x01010107, 0x7f040080, 0x7f040086, 0x7f040087};
	public static final int[] stylesc1 = new int[] {
};
	/**
	 * The longest array, 107 entries at positions 0 to 106: 25 values starting 0x0101 at positions
	 * 0 to 24, then 82 starting 0x7f04 at 25 to 106. For example stylesd1[0] is 0x010100c4,
	 * stylesd1[62] is 0x7f04021d and stylesd1[106] is 0x7f040255. The 0x7f04 run skips values such
	 * as 0x7f0401a3 and 0x7f040245, so a position cannot be worked out from a value by
	 * subtraction.
	 */
	public static final int[] stylesd1 = new int[] {
			0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
			0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
			0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
			0x0101053c, 0x7f040057, 0x7f040058, 0x7f040059, 0x7f04009a, 0x7f0400bc, 0x7f0400bd, 0x7f0400be,
			0x7f0400bf, 0x7f0400c0, 0x7f0400e9, 0x7f0400ec, 0x7f0400ed, 0x7f040196, 0x7f040197, 0x7f040198,
			0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0,
			0x7f0401a1, 0x7f0401a2, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 0x7f04020f,
			0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e,
			0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226,
			0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e,
			0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236,
			0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e,
			0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040246, 0x7f040247,
			0x7f040248, 0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f040251,
			0x7f040252, 0x7f040255};
	public static final int[] stylese1 = new int[] {
			0x7f0400ef, 0x7f0402f2};
	public static final int[] stylesf1 = new int[] {
};
	public static final int[] stylesg1 = new int[] {
			0x7f040209, 0x7f040368};
	/**
	 * Seven entries; 0x7f040245 at position 4, with 0x7f04024f and 0x7f040250 after it, are values
	 * the 0x7f04 run in stylesd1 skips, and so are 0x7f040212 to 0x7f040214 at positions 1 to 3.
	 */
	public static final int[] stylesh1 = new int[] {
			0x010100b3, 0x7f040212, 0x7f040213, 0x7f040214, 0x7f040245, 0x7f04024f, 0x7f040250};
	public static final int[] stylesi1 = new int[] {
};
	public static final int[] stylesj1 = new int[] {
};
	public static final int[] stylesk1 = new int[] {
			0x7f0400cd, 0x7f040167, 0x7f040185, 0x7f0401c5, 0x7f040339, 0x7f040346};
	public static final int[] stylesl1 = new int[] {
			0x7f04005a, 0x7f04005b};
	public static final int[] styleso1 = new int[] {
};
	/**
	 * Repeats the first entry of stylesl1 as a separate one-entry array; writing into one leaves
	 * the other unchanged.
	 */
	public static final int[] stylesp1 = new int[] {
			0x7f04005a};
	public static final int[] stylesr1 = new int[] {
			0x7f040200, 0x7f04025a};
	public static final int[] stylesu1 = new int[] {
			0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0};
	public static final int[] stylesv1 = new int[] {
};
	public static final int[] stylesw1 = new int[] {
			0x01010109, 0x01010200, 0x7f0401b4};
	public static final int[] stylesA1 = new int[] {
};
	public static final int[] stylesB1 = new int[] {
			0x010101a5, 0x01010514};
	public static final int[] stylesC1 = new int[] {
};
	public static final int[] stylesD1 = new int[] {
			0x7f0402d9, 0x7f0402db, 0x7f0402dc};
	public static final int[] stylesE1 = new int[] {
};
	public static final int[] stylesF1 = new int[] {
};
	public static final int[] stylesG1 = new int[] {
};
	public static final int[] stylesH1 = new int[] {
};
	public static final int[] stylesI1 = new int[] {
};
	public static final int[] stylesJ1 = new int[] {
};
	public static final int[] stylesK1 = new int[] {
};
	/**
	 * 0x010100f4 and 0x010100f5 sit here at positions 1 and 2 but at positions 7 and 8 in
	 * stylesd1.
	 */
	public static final int[] stylesL1 = new int[] {
			0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
	public static final int[] stylesM1 = new int[] {
			0x010102ac, 0x010102ad};
	public static final int[] stylesN1 = new int[] {
			0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b};
	public static final int[] stylesS1 = new int[] {
			0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283};
	public static final int[] stylesT1 = new int[] {
			0x01010220};
	public static final int[] stylesV1 = new int[] {
};
	public static final int[] stylesp2 = new int[] {
			0x7f04009c, 0x7f04032e, 0x7f04034a};
	public static final int[] stylest2 = new int[] {
};
	public static final int[] stylesC2 = new int[] {
};
	public static final int[] stylesN2 = new int[] {
};
	/**
	 * Same two values as stylesR2 but a distinct object: Arrays.equals(stylesO2, stylesR2) is true
	 * while stylesO2 == stylesR2 is false.
	 */
	public static final int[] stylesO2 = new int[] {
			0x7f040086, 0x7f040405};
	public static final int[] stylesR2 = new int[] {
			0x7f040086, 0x7f040405};
	public static final int[] stylesU2 = new int[] {
			0x7f040331, 0x7f040334};
	/**
	 * 0x0101057f and 0x7f040259 are also positions 1 and 2 of stylesb3, which differs from this
	 * array only at position 0.
	 */
	public static final int[] stylesX2 = new int[] {
			0x010104b6, 0x0101057f, 0x7f040259};
	public static final int[] stylesb3 = new int[] {
			0x01010034, 0x0101057f, 0x7f040259};
	public static final int[] stylesf3 = new int[] {
			0x7f0402c8};
	public static final int[] stylesh3 = new int[] {
			0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0};
	public static final int[] stylesi3 = new int[] {
};
	public static final int[] stylesj3 = new int[] {
};
	public static final int[] stylesk3 = new int[] {
			0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0};
	public static final int[] stylesl3 = new int[] {
};
	public static final int[] stylesm3 = new int[] {
			0x7f0402d0, 0x7f0402d3};
	/**
	 * 0x7f04020f at position 2 also appears in stylesd1, and 0x7f0402bc at position 4 is position
	 * 3 of stylesR3.
	 */
	public static final int[] stylesn3 = new int[] {
			0x7f040038, 0x7f040133, 0x7f04020f, 0x7f0402b1, 0x7f0402bc, 0x7f04033a};
	public static final int[] styleso3 = new int[] {
			0x7f040143, 0x7f040210};
	public static final int[] stylesp3 = new int[] {
			0x7f040397, 0x7f040398, 0x7f040399};
	public static final int[] stylesq3 = new int[] {
};
	public static final int[] stylesM3 = new int[] {
			0x7f0400c2, 0x7f040396};
	public static final int[] stylesN3 = new int[] {
};
	public static final int[] stylesO3 = new int[] {
			0x01010176, 0x010102c9, 0x7f0402d6};
	public static final int[] stylesP3 = new int[] {
			0x7f040362};
	public static final int[] stylesQ3 = new int[] {
};
	public static final int[] stylesR3 = new int[] {
			0x010100dc, 0x0101031f, 0x7f040239, 0x7f0402bc, 0x7f040412};
	public static final int[] stylesS3 = new int[] {
			0x7f040296};
	public static final int[] stylesU3 = new int[] {
			0x7f0402a7, 0x7f04040a};
	public static final int[] stylesV3 = new int[] {
			0x7f0402d8, 0x7f0402de};
	public static final int[] stylesW3 = new int[] {
};
	public static final int[] stylesX3 = new int[] {
			0x7f0401ea};
	public static final int[] stylesZ3 = new int[] {
			0x7f040061};
	public static final int[] stylesb4 = new int[] {
};
	/**
	 * Ten entries from 0x7f040101 to 0x7f04010b with 0x7f040106 left out, so positions 0 to 4 hold
	 * 0x7f040101 plus the position and from position 5 on the value is one higher; for example
	 * position 5 holds 0x7f040107 and position 9 holds 0x7f04010b.
	 */
	public static final int[] stylesc4 = new int[] {
			0x7f040101, 0x7f040102, 0x7f040103, 0x7f040104, 0x7f040105, 0x7f040107, 0x7f040108, 0x7f040109,
			0x7f04010a, 0x7f04010b};
	/**
	 * Starts with the two entries of stylesU2, 0x7f040331 and 0x7f040334, so positions 0 and 1
	 * agree between the two arrays, while positions 2 and 3 exist only here.
	 */
	public static final int[] stylesn4 = new int[] {
			0x7f040331, 0x7f040334, 0x7f04036b, 0x7f04036c};
	public static final int[] styleso4 = new int[] {
};
	public static final int[] stylesp4 = new int[] {
			0x7f04034d, 0x7f04034e, 0x7f04034f};
	public static final int[] stylesq4 = new int[] {
};
	public static final int[] stylesz4 = new int[] {
			0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0402f9};
	public static final int[] stylesA4 = new int[] {
			0x010100d0, 0x7f0400ee};
	/**
	 * Holds the same six values in the same order as stylesh, but as its own array object.
	 */
	public static final int[] stylesB4 = new int[] {
			0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
	public static final int[] stylesC4 = new int[] {
			0x01010199};
	public static final int[] stylesD4 = new int[] {
			0x7f040145};
	public static final int[] stylesE4 = new int[] {
};
	public static final int[] stylesF4 = new int[] {
			0x7f040405};
	public static final int[] stylesG4 = new int[] {
			0x01010002, 0x010100f2, 0x0101014f};
	/**
	 * 25 entries, positions 0 to 24, running from 0x7f04037c to 0x7f040395 with only 0x7f040392
	 * absent. It is the second-longest array, so any index of 25 or more is in range only for
	 * stylesd1.
	 */
	public static final int[] stylesK4 = new int[] {
			0x7f04037c, 0x7f04037d, 0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f040381, 0x7f040382, 0x7f040383,
			0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b,
			0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391, 0x7f040393, 0x7f040394,
			0x7f040395};
	public static final int[] stylesk5 = new int[] {
};
	public static final int[] stylesy5 = new int[] {
			0x7f0403ba};
	public static final int[] stylesA5 = new int[] {
};
	public static final int[] stylesK6 = new int[] {
			0x01010034, 0x7f040171, 0x7f040172};
	public static final int[] stylesO6 = new int[] {
};
	/**
	 * 0x7f04004f at position 6 is position 1 of stylesU6, and 0x0101013f at position 3 also
	 * appears in stylesc and stylesd1.
	 */
	public static final int[] stylesP6 = new int[] {
			0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f04004f};
	public static final int[] stylesQ6 = new int[] {
};
	public static final int[] stylesR6 = new int[] {
};
	public static final int[] stylesS6 = new int[] {
			0x7f0400ee, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315};
	public static final int[] stylesT6 = new int[] {
			0x01010000, 0x010100da, 0x7f0402da, 0x7f0402dd, 0x7f0403c6};
	public static final int[] stylesU6 = new int[] {
			0x010100d4, 0x7f04004f, 0x7f040050};
	public static final int[] stylesV6 = new int[] {
			0x010100c4};
	/**
	 * Last array, positions 0 to 2; its 0x010100d0 is position 0 of stylesi and stylesA4 and
	 * position 1 of stylesh3.
	 */
	public static final int[] stylesW6 = new int[] {
			0x010100d0, 0x010100f2, 0x010100f3};

	/**
	 * Index constants start here, sorted by name rather than by value. Each has a literal
	 * initializer, so it is a compile-time constant whose value javac writes into every class that
	 * reads it; a changed value takes effect there only after those classes are recompiled.
	 */
	public static final int indexA = 5;
	public static final int indexA0 = 32;
	public static final int indexA2 = 7;
	/**
	 * Within the names ending in 3, indexr3 to indexz3 cover 0 to 8 and indexA3 to indexL3 go on
	 * from 9 to 20, so the sequence continues from the end of the block back to here.
	 */
	public static final int indexA3 = 9;
	public static final int indexA6 = 51;
	public static final int indexB = 6;
	public static final int indexB0 = 33;
	public static final int indexB2 = 8;
	public static final int indexB3 = 10;
	/**
	 * Many constants share a value, for example indexB5, indexF, indexK0 and indexU are all 0, so
	 * two equal constants are not shown by this file to refer to the same entry of the same array.
	 */
	public static final int indexB5 = 0;
	public static final int indexB6 = 52;
	public static final int indexC0 = 34;
	public static final int indexC3 = 11;
	public static final int indexC5 = 1;
	public static final int indexC6 = 55;
	public static final int indexD0 = 35;
	public static final int indexD2 = 0;
	public static final int indexD3 = 12;
	public static final int indexD5 = 2;
	public static final int indexD6 = 56;
	public static final int indexE0 = 36;
	public static final int indexE2 = 1;
	public static final int indexE3 = 13;
	public static final int indexE5 = 3;
	public static final int indexE6 = 57;
	/**
	 * indexF to indexQ count up by one per letter from 0 to 11, while indexA and indexB, named
	 * earlier in the alphabet, hold 5 and 6.
	 */
	public static final int indexF = 0;
	public static final int indexF0 = 37;
	public static final int indexF2 = 2;
	public static final int indexF3 = 14;
	public static final int indexF5 = 4;
	public static final int indexF6 = 58;
	public static final int indexG = 1;
	/**
	 * indexF0 is 37 and indexG0 jumps to 39, so in the names ending in 0 that run from indexa0 at
	 * 6 to indexI0 at 41, the value 38 is never used.
	 */
	public static final int indexG0 = 39;
	public static final int indexG2 = 3;
	public static final int indexG3 = 15;
	public static final int indexG5 = 5;
	public static final int indexG6 = 59;
	public static final int indexH = 2;
	public static final int indexH0 = 40;
	public static final int indexH2 = 4;
	public static final int indexH3 = 16;
	public static final int indexH4 = 0;
	public static final int indexH5 = 6;
	public static final int indexH6 = 60;
	public static final int indexI = 3;
	public static final int indexI0 = 41;
	public static final int indexI2 = 5;
	public static final int indexI3 = 17;
	public static final int indexI4 = 1;
	public static final int indexI5 = 7;
	public static final int indexI6 = 61;
	public static final int indexJ = 4;
	public static final int indexJ2 = 6;
	public static final int indexJ3 = 18;
	public static final int indexJ4 = 2;
	public static final int indexJ5 = 8;
	/**
	 * 62 is the largest value in the block; of the arrays in this class only stylesd1, with 107
	 * entries, is long enough to take it.
	 */
	public static final int indexJ6 = 62;
	public static final int indexK = 5;
	public static final int indexK0 = 0;
	public static final int indexK2 = 7;
	public static final int indexK3 = 19;
	public static final int indexK5 = 9;
	public static final int indexL = 6;
	public static final int indexL0 = 1;
	public static final int indexL2 = 8;
	public static final int indexL3 = 20;
	public static final int indexL4 = 0;
	public static final int indexL5 = 10;
	/**
	 * Names ending in 6 hold 0 to 2 for indexL6 to indexN6, then 25 to 50 for indexa6 to indexz6,
	 * 51 and 52 for indexA6 and indexB6, and 55 to 62 for indexC6 to indexJ6; no constant holds 53
	 * or 54.
	 */
	public static final int indexL6 = 0;
	public static final int indexM = 7;
	public static final int indexM0 = 2;
	public static final int indexM2 = 9;
	public static final int indexM4 = 1;
	public static final int indexM5 = 11;
	public static final int indexM6 = 1;
	public static final int indexN = 8;
	public static final int indexN0 = 3;
	public static final int indexN4 = 2;
	public static final int indexN5 = 12;
	public static final int indexN6 = 2;
	public static final int indexO = 9;
	public static final int indexO0 = 4;
	public static final int indexO1 = 0;
	public static final int indexO4 = 3;
	public static final int indexO5 = 13;
	public static final int indexP = 10;
	public static final int indexP0 = 5;
	public static final int indexP1 = 1;
	public static final int indexP2 = 0;
	public static final int indexP4 = 4;
	public static final int indexP5 = 14;
	public static final int indexQ = 11;
	public static final int indexQ0 = 6;
	public static final int indexQ1 = 2;
	public static final int indexQ2 = 1;
	public static final int indexQ4 = 5;
	public static final int indexQ5 = 15;
	public static final int indexR1 = 3;
	public static final int indexR4 = 6;
	public static final int indexR5 = 16;
	public static final int indexS0 = 0;
	public static final int indexS2 = 0;
	public static final int indexS4 = 7;
	public static final int indexS5 = 17;
	public static final int indexT2 = 1;
	public static final int indexT3 = 0;
	public static final int indexT4 = 8;
	public static final int indexT5 = 18;
	public static final int indexU = 0;
	public static final int indexU0 = 0;
	public static final int indexU1 = 0;
	public static final int indexU4 = 9;
	public static final int indexU5 = 19;
	public static final int indexV = 1;
	public static final int indexV0 = 1;
	public static final int indexV2 = 0;
	public static final int indexV4 = 10;
	public static final int indexV5 = 20;
	public static final int indexW = 2;
	public static final int indexW1 = 0;
	public static final int indexW2 = 1;
	public static final int indexW4 = 11;
	public static final int indexW5 = 21;
	public static final int indexX = 3;
	public static final int indexX1 = 1;
	public static final int indexX4 = 12;
	public static final int indexX5 = 22;
	public static final int indexY = 4;
	public static final int indexY0 = 0;
	public static final int indexY1 = 2;
	public static final int indexY2 = 0;
	public static final int indexY3 = 0;
	public static final int indexY4 = 13;
	public static final int indexY5 = 23;
	public static final int indexZ = 5;
	public static final int indexZ0 = 1;
	public static final int indexZ1 = 3;
	public static final int indexZ2 = 1;
	public static final int indexZ4 = 14;
	public static final int indexZ5 = 24;
	public static final int indexa0 = 6;
	public static final int indexa2 = 4;
	public static final int indexa3 = 2;
	public static final int indexa4 = 0;
	public static final int indexa5 = 15;
	public static final int indexa6 = 25;
	public static final int indexb0 = 7;
	public static final int indexb2 = 5;
	/**
	 * Names ending in 5 hold 0 to 24 for indexB5 to indexZ5 and 15 to 24 again for indexa5 to
	 * indexj5, so indexQ5 and indexa5 are both 15.
	 */
	public static final int indexb5 = 16;
	public static final int indexb6 = 26;
	public static final int indexc0 = 8;
	public static final int indexc2 = 6;
	public static final int indexc3 = 0;
	public static final int indexc5 = 17;
	public static final int indexc6 = 27;
	public static final int indexd0 = 9;
	public static final int indexd2 = 7;
	public static final int indexd3 = 1;
	public static final int indexd4 = 0;
	public static final int indexd5 = 18;
	public static final int indexd6 = 28;
	public static final int indexe0 = 10;
	public static final int indexe2 = 8;
	public static final int indexe3 = 2;
	public static final int indexe4 = 1;
	public static final int indexe5 = 19;
	public static final int indexe6 = 29;
	public static final int indexf0 = 11;
	public static final int indexf2 = 9;
	public static final int indexf4 = 2;
	public static final int indexf5 = 20;
	public static final int indexf6 = 30;
	public static final int indexg0 = 12;
	public static final int indexg2 = 10;
	public static final int indexg3 = 0;
	public static final int indexg4 = 3;
	public static final int indexg5 = 21;
	public static final int indexg6 = 31;
	public static final int indexh0 = 13;
	public static final int indexh2 = 11;
	public static final int indexh4 = 4;
	public static final int indexh5 = 22;
	public static final int indexh6 = 32;
	public static final int indexi0 = 14;
	public static final int indexi2 = 12;
	public static final int indexi4 = 5;
	public static final int indexi5 = 23;
	public static final int indexi6 = 33;
	public static final int indexj0 = 15;
	public static final int indexj2 = 13;
	public static final int indexj4 = 6;
	public static final int indexj5 = 24;
	public static final int indexj6 = 34;
	public static final int indexk0 = 16;
	public static final int indexk2 = 14;
	public static final int indexk4 = 7;
	public static final int indexk6 = 35;
	public static final int indexl0 = 17;
	public static final int indexl2 = 15;
	public static final int indexl4 = 8;
	public static final int indexl5 = 0;
	public static final int indexl6 = 36;
	public static final int indexm0 = 18;
	public static final int indexm1 = 0;
	public static final int indexm2 = 16;
	public static final int indexm4 = 9;
	public static final int indexm5 = 1;
	public static final int indexm6 = 37;
	public static final int indexn = 0;
	public static final int indexn0 = 19;
	public static final int indexn1 = 1;
	/**
	 * indexm2 is 16 and indexn2 is 19, so 17 and 18 are skipped; indexo2 continues at 20.
	 */
	public static final int indexn2 = 19;
	public static final int indexn5 = 2;
	public static final int indexn6 = 38;
	public static final int indexo = 1;
	public static final int indexo0 = 20;
	public static final int indexo2 = 20;
	public static final int indexo5 = 3;
	public static final int indexo6 = 39;
	public static final int indexp0 = 21;
	public static final int indexp5 = 4;
	public static final int indexp6 = 40;
	public static final int indexq0 = 22;
	public static final int indexq1 = 0;
	public static final int indexq2 = 0;
	public static final int indexq5 = 5;
	public static final int indexq6 = 41;
	public static final int indexr0 = 23;
	public static final int indexr2 = 1;
	public static final int indexr3 = 0;
	public static final int indexr4 = 0;
	public static final int indexr5 = 6;
	public static final int indexr6 = 42;
	public static final int indexs0 = 24;
	public static final int indexs1 = 0;
	public static final int indexs2 = 2;
	public static final int indexs3 = 1;
	public static final int indexs4 = 1;
	public static final int indexs5 = 7;
	public static final int indexs6 = 43;
	public static final int indext0 = 25;
	public static final int indext1 = 1;
	public static final int indext3 = 2;
	public static final int indext4 = 2;
	public static final int indext5 = 8;
	public static final int indext6 = 44;
	public static final int indexu0 = 26;
	public static final int indexu2 = 1;
	public static final int indexu3 = 3;
	public static final int indexu4 = 3;
	public static final int indexu5 = 9;
	public static final int indexu6 = 45;
	public static final int indexv = 0;
	public static final int indexv0 = 27;
	public static final int indexv2 = 2;
	public static final int indexv3 = 4;
	public static final int indexv4 = 4;
	public static final int indexv5 = 10;
	public static final int indexv6 = 46;
	public static final int indexw = 1;
	public static final int indexw0 = 28;
	public static final int indexw2 = 3;
	public static final int indexw3 = 5;
	public static final int indexw4 = 5;
	/**
	 * In the run that starts at indexl5 with 0, indexv5 is 10 but indexw5 is 12 and indexx5 is 14,
	 * and there is no indexy5, so past indexv5 the values no longer rise by one per letter.
	 */
	public static final int indexw5 = 12;
	public static final int indexw6 = 47;
	public static final int indexx = 2;
	public static final int indexx0 = 29;
	public static final int indexx1 = 0;
	public static final int indexx2 = 4;
	public static final int indexx3 = 6;
	public static final int indexx4 = 6;
	public static final int indexx5 = 14;
	public static final int indexx6 = 48;
	public static final int indexy = 3;
	public static final int indexy0 = 30;
	public static final int indexy1 = 1;
	public static final int indexy2 = 5;
	public static final int indexy3 = 7;
	public static final int indexy4 = 7;
	public static final int indexy6 = 49;
	public static final int indexz = 4;
	public static final int indexz0 = 31;
	public static final int indexz1 = 2;
	public static final int indexz2 = 6;
	public static final int indexz3 = 8;
	/**
	 * indexz5 holds 0 although indexx5 holds 14, and indexz6 below holds 50; neither the letter
	 * nor its neighbours settle a value, so each must be read from its own declaration.
	 */
	public static final int indexz5 = 0;
	public static final int indexz6 = 50;
}
