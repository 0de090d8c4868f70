/*
 * Defines lookup tables for styled attributes as constants with no behaviour. Each ATTR_SET_n
 * array is an ordered list of attribute ids, and each ATTR_SET_n_INDEX_k int is the zero-based
 * position k within array n. An index constant has meaning only against the array whose number it
 * carries, because the same id often sits at different positions in different sets. The value of
 * an index constant matches the number after INDEX in its name, so ATTR_SET_133_INDEX_45 is 0x2d,
 * which is 45. Every field is static and final, but final fixes only each array reference, so the
 * elements are shared by every reader and must not be written.
 */
package app.attrs;

// Styleable attribute id sets and the positions of single attributes within them.
public final class AttrIds {
    /**
     * ATTR_SET_31 has seven entries at positions 0 to 6, and every one of them has a constant
     * here. Position 5 reads 2130969845. The constants are declared mixed across sets rather than
     * grouped by set, so search by set number to check which positions of a set are covered.
     */
    public static final int ATTR_SET_31_INDEX_5 = 0x00000005;
    /**
     * ATTR_SET_48 has seven entries. Positions 0 and 2 through 6 have constants, but position 1,
     * which holds 2130969103, has none. This position 3 reads 2130969144.
     */
    public static final int ATTR_SET_48_INDEX_3 = 0x00000003;
    /**
     * ATTR_SET_78 holds ten ids, and positions 0 to 9 are all named. Position 4 is the first entry
     * after the four leading ids 16843191 to 16843194, and it reads 2130969296.
     */
    public static final int ATTR_SET_78_INDEX_4 = 0x00000004;
    /**
     * ATTR_SET_115 has 29 entries, positions 0 to 28, so this index and INDEX_27 are in range.
     * Positions such as 1, 2, 5, 6, 12 to 15, 18 to 23, 25, 26 and 28 have no constant. Reading
     * one of them needs a new constant whose value equals its position.
     */
    public static final int ATTR_SET_115_INDEX_24 = 0x00000018;
    /**
     * ATTR_SET_131 has 16 entries. Constants cover positions 0 to 10, 12 and 14, and positions 11,
     * 13 and 15 have none. Position 9 reads 16843108.
     */
    public static final int ATTR_SET_131_INDEX_9 = 0x00000009;
    /**
     * ATTR_SET_133 is the largest set here with named positions: 74 entries at positions 0 to 73.
     * Positions 0 to 61 and 64 to 73 have constants. Position 45 reads 2130969237.
     */
    public static final int ATTR_SET_133_INDEX_45 = 0x0000002d;
    /**
     * This is the only named position of ATTR_SET_27. It passes over 16843071, 16843072 and
     * 2130968777 and reads 2130968778.
     */
    public static final int ATTR_SET_27_INDEX_3 = 0x00000003;
    /**
     * This is the last of ATTR_SET_31's seven positions and reads 2130969846. A value of 7 or more
     * would point past the end of the array.
     */
    public static final int ATTR_SET_31_INDEX_6 = 0x00000006;
    /**
     * This reads 2130969240 in ATTR_SET_48. The same id sits at position 8 of ATTR_SET_50 and
     * position 33 of ATTR_SET_30. That is why each index constant carries its set number and
     * cannot be reused for another set.
     */
    public static final int ATTR_SET_48_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_78_INDEX_5 = 0x00000005;
    /**
     * This is three positions past INDEX_24 in ATTR_SET_115. The entry after it, position 28 and
     * the last one, has no constant.
     */
    public static final int ATTR_SET_115_INDEX_27 = 0x0000001b;
    /**
     * This reads 16843692 in ATTR_SET_131. Position 11 after it, which holds 16844165, has no
     * constant, so the constants for this set do not form a gap-free run.
     */
    public static final int ATTR_SET_131_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_133_INDEX_46 = 0x0000002e;
    public static final int ATTR_SET_48_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_78_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_131_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_133_INDEX_47 = 0x0000002f;
    /**
     * ATTR_SET_28 has eleven ids, but only its first position is named. It reads 2130968785.
     */
    public static final int ATTR_SET_28_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_48_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_78_INDEX_7 = 0x00000007;
    /**
     * ATTR_SET_116 has ten entries, positions 0 to 9, all named. The ids run from 2130968990 to
     * 2130969000 but skip 2130968995. So from INDEX_5 on, the position is one less than the id's
     * offset from the first id: INDEX_5 reads 2130968996, which is offset 6.
     */
    public static final int ATTR_SET_116_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_131_INDEX_14 = 0x0000000e;
    public static final int ATTR_SET_133_INDEX_48 = 0x00000030;
    /**
     * ATTR_SET_33 is a two-entry set, 2130968859 then 2130968862, and both of its positions are
     * named.
     */
    public static final int ATTR_SET_33_INDEX_0 = 0x00000000;
    /**
     * ATTR_SET_74 holds seven ids, and positions 0 to 6 are all named. Position 0 reads 16843296.
     */
    public static final int ATTR_SET_74_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_78_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_116_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_133_INDEX_49 = 0x00000031;
    public static final int ATTR_SET_33_INDEX_1 = 0x00000001;
    /**
     * ATTR_SET_49 is {2130968714, 2130968715}, and ATTR_SET_51 holds only 2130968714. So INDEX_0
     * of either set reads that same id, but only set 49 has a position 1.
     */
    public static final int ATTR_SET_49_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_74_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_78_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_116_INDEX_2 = 0x00000002;
    /**
     * ATTR_SET_132 has a single entry, 2130970006, so 0 is its only valid position.
     */
    public static final int ATTR_SET_132_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_133_INDEX_50 = 0x00000032;
    /**
     * ATTR_SET_30 has 42 entries at positions 0 to 41. Every position has a constant except 2 and
     * 38, which hold 16842904 and 2130969807. Position 0 reads 16842804.
     */
    public static final int ATTR_SET_30_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_49_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_74_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_116_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_133_INDEX_51 = 0x00000033;
    public static final int ATTR_SET_30_INDEX_1 = 0x00000001;
    /**
     * ATTR_SET_34 is {2130968860, 2130969507, 2130969797}, and all three positions are named. The
     * id 2130969507 at its position 1 is also the single entry of ATTR_SET_108, where it sits at
     * position 0.
     */
    public static final int ATTR_SET_34_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_74_INDEX_3 = 0x00000003;
    /**
     * ATTR_SET_79 has 13 entries. Constants name positions 0 to 7, 11 and 12. Positions 8, 9 and
     * 10, which hold 2130969799, 2130969807 and 2130969883, have none.
     */
    public static final int ATTR_SET_79_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_116_INDEX_4 = 0x00000004;
    /**
     * Position 0 of ATTR_SET_133 reads 16842766. That id is also the first entry of ATTR_SET_50,
     * ATTR_SET_76, ATTR_SET_90 and ATTR_SET_119, so INDEX_0 happens to read the same id in all of
     * them.
     */
    public static final int ATTR_SET_133_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_133_INDEX_52 = 0x00000034;
    /**
     * ATTR_SET_22 has 17 entries at positions 0 to 16, and all of them are named. Position 0 reads
     * 2130968622, and position 2 holds 2130969103.
     */
    public static final int ATTR_SET_22_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_30_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_34_INDEX_1 = 0x00000001;
    /**
     * ATTR_SET_50 has 17 entries. Positions 0 to 12, 15 and 16 are named, but positions 13 and 14,
     * which hold the pair 2130969799 and 2130969807, are not. The same adjacent pair has no
     * constant at positions 62 and 63 of ATTR_SET_133 or at positions 17 and 18 of ATTR_SET_75.
     */
    public static final int ATTR_SET_50_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_74_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_79_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_116_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_133_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_133_INDEX_53 = 0x00000035;
    public static final int ATTR_SET_22_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_30_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_34_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_50_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_74_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_79_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_116_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_133_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_133_INDEX_54 = 0x00000036;
    public static final int ATTR_SET_22_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_30_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_50_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_74_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_79_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_116_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_133_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_133_INDEX_55 = 0x00000037;
    public static final int ATTR_SET_22_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_30_INDEX_6 = 0x00000006;
    /**
     * ATTR_SET_35 has 24 entries, and positions 0 to 23 are all named. Position 0 reads
     * 2130968875.
     */
    public static final int ATTR_SET_35_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_50_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_79_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_116_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_133_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_133_INDEX_56 = 0x00000038;
    public static final int ATTR_SET_22_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_30_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_35_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_50_INDEX_4 = 0x00000004;
    /**
     * ATTR_SET_75 has 22 entries, named at positions 0 to 16 and 19 to 21. Position 0 reads
     * 16842964. That id also opens ATTR_SET_11 and ATTR_SET_141, and it sits at position 1 of
     * ATTR_SET_102.
     */
    public static final int ATTR_SET_75_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_79_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_116_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_133_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_133_INDEX_57 = 0x00000039;
    public static final int ATTR_SET_22_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_30_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_35_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_50_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_75_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_79_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_133_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_133_INDEX_58 = 0x0000003a;
    public static final int ATTR_SET_22_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_30_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_35_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_50_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_75_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_79_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_133_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_133_INDEX_59 = 0x0000003b;
    public static final int ATTR_SET_22_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_30_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_35_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_50_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_75_INDEX_3 = 0x00000003;
    /**
     * The constants for ATTR_SET_79 jump from INDEX_7 to INDEX_11. Position 11 reads 2130969893
     * and position 12 reads 2130969894. The same pair sits at positions 10 and 11 of ATTR_SET_114
     * and at 19 and 20 of ATTR_SET_75.
     */
    public static final int ATTR_SET_79_INDEX_11 = 0x0000000b;
    /**
     * ATTR_SET_118 has eight entries, but only positions 2 to 6 are named. Position 2 reads
     * 16843840. Positions 0, 1 and 7 have no constant.
     */
    public static final int ATTR_SET_118_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_133_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_133_INDEX_60 = 0x0000003c;
    public static final int ATTR_SET_22_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_30_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_35_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_50_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_75_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_79_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_118_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_133_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_133_INDEX_61 = 0x0000003d;
    public static final int ATTR_SET_22_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_30_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_35_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_50_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_75_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_118_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_133_INDEX_10 = 0x0000000a;
    /**
     * This resumes ATTR_SET_133 after positions 62 and 63, which have no constant. Position 64
     * reads 2130969873.
     */
    public static final int ATTR_SET_133_INDEX_64 = 0x00000040;
    public static final int ATTR_SET_22_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_30_INDEX_13 = 0x0000000d;
    public static final int ATTR_SET_35_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_50_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_75_INDEX_6 = 0x00000006;
    /**
     * ATTR_SET_80 has eleven entries, and every position except 5 is named. Position 5 holds
     * 2130968768, which is also position 0 of ATTR_SET_83 and position 2 of ATTR_SET_38.
     */
    public static final int ATTR_SET_80_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_118_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_133_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_133_INDEX_65 = 0x00000041;
    public static final int ATTR_SET_22_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_30_INDEX_14 = 0x0000000e;
    public static final int ATTR_SET_35_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_50_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_75_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_80_INDEX_1 = 0x00000001;
    /**
     * ATTR_SET_108 is a one-entry set holding 2130969507, so only position 0 is valid.
     */
    public static final int ATTR_SET_108_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_118_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_133_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_133_INDEX_66 = 0x00000042;
    public static final int ATTR_SET_22_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_30_INDEX_15 = 0x0000000f;
    public static final int ATTR_SET_35_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_50_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_75_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_80_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_133_INDEX_13 = 0x0000000d;
    public static final int ATTR_SET_133_INDEX_67 = 0x00000043;
    public static final int ATTR_SET_22_INDEX_13 = 0x0000000d;
    public static final int ATTR_SET_30_INDEX_16 = 0x00000010;
    public static final int ATTR_SET_35_INDEX_10 = 0x0000000a;
    /**
     * The constants for ATTR_SET_50 skip from INDEX_12 to INDEX_15. Position 15 reads 2130969820,
     * and position 16, the last one, reads 2130970116.
     */
    public static final int ATTR_SET_50_INDEX_15 = 0x0000000f;
    public static final int ATTR_SET_75_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_80_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_133_INDEX_14 = 0x0000000e;
    public static final int ATTR_SET_133_INDEX_68 = 0x00000044;
    public static final int ATTR_SET_22_INDEX_14 = 0x0000000e;
    public static final int ATTR_SET_30_INDEX_17 = 0x00000011;
    public static final int ATTR_SET_35_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_50_INDEX_16 = 0x00000010;
    public static final int ATTR_SET_75_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_80_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_133_INDEX_15 = 0x0000000f;
    public static final int ATTR_SET_133_INDEX_69 = 0x00000045;
    public static final int ATTR_SET_22_INDEX_15 = 0x0000000f;
    public static final int ATTR_SET_30_INDEX_18 = 0x00000012;
    public static final int ATTR_SET_35_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_75_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_80_INDEX_6 = 0x00000006;
    /**
     * Only position 0 of ATTR_SET_111 is named. It reads 16842948, which is also the sole entry of
     * ATTR_SET_142.
     */
    public static final int ATTR_SET_111_INDEX_0 = 0x00000000;
    /**
     * ATTR_SET_121 has ten entries, and every position from 0 to 9 is named. Unlike sets 50, 75
     * and 133, this set does have constants for the pair 2130969799 and 2130969807, at positions 8
     * and 9.
     */
    public static final int ATTR_SET_121_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_133_INDEX_16 = 0x00000010;
    public static final int ATTR_SET_133_INDEX_70 = 0x00000046;
    public static final int ATTR_SET_22_INDEX_16 = 0x00000010;
    public static final int ATTR_SET_30_INDEX_19 = 0x00000013;
    public static final int ATTR_SET_35_INDEX_13 = 0x0000000d;
    /**
     * ATTR_SET_51 holds just 2130968714, so position 0 is its only valid index. A position 1
     * exists only in ATTR_SET_49.
     */
    public static final int ATTR_SET_51_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_75_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_80_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_121_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_133_INDEX_17 = 0x00000011;
    public static final int ATTR_SET_133_INDEX_71 = 0x00000047;
    public static final int ATTR_SET_30_INDEX_20 = 0x00000014;
    public static final int ATTR_SET_35_INDEX_14 = 0x0000000e;
    public static final int ATTR_SET_75_INDEX_13 = 0x0000000d;
    public static final int ATTR_SET_80_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_121_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_133_INDEX_18 = 0x00000012;
    public static final int ATTR_SET_133_INDEX_72 = 0x00000048;
    public static final int ATTR_SET_30_INDEX_21 = 0x00000015;
    public static final int ATTR_SET_35_INDEX_15 = 0x0000000f;
    /**
     * ATTR_SET_52 is {2130969315, 2130969430}, and both positions are named.
     */
    public static final int ATTR_SET_52_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_75_INDEX_14 = 0x0000000e;
    public static final int ATTR_SET_80_INDEX_9 = 0x00000009;
    /**
     * ATTR_SET_113 is a one-entry set holding 2130968721, so 0 is its only valid position.
     */
    public static final int ATTR_SET_113_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_121_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_133_INDEX_19 = 0x00000013;
    public static final int ATTR_SET_133_INDEX_73 = 0x00000049;
    /**
     * ATTR_SET_24 has 24 entries. Positions 0 to 21 and 23 are named. Position 22, which holds
     * 2130969807, is not.
     */
    public static final int ATTR_SET_24_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_30_INDEX_22 = 0x00000016;
    public static final int ATTR_SET_35_INDEX_16 = 0x00000010;
    public static final int ATTR_SET_52_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_75_INDEX_15 = 0x0000000f;
    public static final int ATTR_SET_80_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_121_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_133_INDEX_20 = 0x00000014;
    public static final int ATTR_SET_24_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_30_INDEX_23 = 0x00000017;
    public static final int ATTR_SET_35_INDEX_17 = 0x00000011;
    public static final int ATTR_SET_75_INDEX_16 = 0x00000010;
    /**
     * ATTR_SET_114 holds 13 ids at positions 0 to 12, and all of them are named. Position 6 holds
     * 2130969103.
     */
    public static final int ATTR_SET_114_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_121_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_133_INDEX_21 = 0x00000015;
    /**
     * ATTR_SET_134 has three entries, 16842804, 2130969117 and 2130969118, and all three positions
     * are named.
     */
    public static final int ATTR_SET_134_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_24_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_30_INDEX_24 = 0x00000018;
    public static final int ATTR_SET_35_INDEX_18 = 0x00000012;
    /**
     * This follows INDEX_16 for ATTR_SET_75 and skips positions 17 and 18, which hold 2130969799
     * and 2130969807. Position 19 reads 2130969893.
     */
    public static final int ATTR_SET_75_INDEX_19 = 0x00000013;
    public static final int ATTR_SET_114_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_121_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_133_INDEX_22 = 0x00000016;
    public static final int ATTR_SET_134_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_24_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_30_INDEX_25 = 0x00000019;
    public static final int ATTR_SET_35_INDEX_19 = 0x00000013;
    public static final int ATTR_SET_75_INDEX_20 = 0x00000014;
    public static final int ATTR_SET_114_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_121_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_133_INDEX_23 = 0x00000017;
    public static final int ATTR_SET_134_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_24_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_30_INDEX_26 = 0x0000001a;
    public static final int ATTR_SET_35_INDEX_20 = 0x00000014;
    /**
     * ATTR_SET_55 has three entries, 16843017, 16843264 and 2130969221, and positions 0 to 2 are
     * all named.
     */
    public static final int ATTR_SET_55_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_75_INDEX_21 = 0x00000015;
    /**
     * ATTR_SET_83 is {2130968768, 2130970118}. Its second id is also the sole entry of
     * ATTR_SET_128 and the last entry of ATTR_SET_80. So position 1 here, position 0 there and
     * position 10 in set 80 all read 2130970118.
     */
    public static final int ATTR_SET_83_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_114_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_121_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_133_INDEX_24 = 0x00000018;
    public static final int ATTR_SET_24_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_30_INDEX_27 = 0x0000001b;
    public static final int ATTR_SET_35_INDEX_21 = 0x00000015;
    public static final int ATTR_SET_55_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_83_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_114_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_121_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_133_INDEX_25 = 0x00000019;
    public static final int ATTR_SET_24_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_30_INDEX_28 = 0x0000001c;
    public static final int ATTR_SET_35_INDEX_22 = 0x00000016;
    public static final int ATTR_SET_55_INDEX_2 = 0x00000002;
    /**
     * ATTR_SET_76 has four entries at positions 0 to 3, all named. Its last two ids, 2130969796
     * and 2130969846, are also positions 4 and 6 of ATTR_SET_31.
     */
    public static final int ATTR_SET_76_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_114_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_133_INDEX_26 = 0x0000001a;
    public static final int ATTR_SET_24_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_30_INDEX_29 = 0x0000001d;
    public static final int ATTR_SET_35_INDEX_23 = 0x00000017;
    public static final int ATTR_SET_76_INDEX_1 = 0x00000001;
    /**
     * ATTR_SET_84 holds only the pair 2130969799 and 2130969807, which also appears inside many
     * larger sets. Here the pair sits at positions 0 and 1.
     */
    public static final int ATTR_SET_84_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_114_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_133_INDEX_27 = 0x0000001b;
    public static final int ATTR_SET_24_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_30_INDEX_30 = 0x0000001e;
    public static final int ATTR_SET_76_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_84_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_114_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_133_INDEX_28 = 0x0000001c;
    public static final int ATTR_SET_24_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_30_INDEX_31 = 0x0000001f;
    /**
     * ATTR_SET_36 is {2130969349, 2130969350}, and both positions are named.
     */
    public static final int ATTR_SET_36_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_76_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_114_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_133_INDEX_29 = 0x0000001d;
    /**
     * ATTR_SET_11 has nine entries at positions 0 to 8, all named. Its position 3 holds
     * 2130969103, which other sets place elsewhere, for example at position 1 of set 48 and
     * position 4 of set 50.
     */
    public static final int ATTR_SET_11_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_24_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_30_INDEX_32 = 0x00000020;
    public static final int ATTR_SET_36_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_114_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_133_INDEX_30 = 0x0000001e;
    public static final int ATTR_SET_11_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_24_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_30_INDEX_33 = 0x00000021;
    /**
     * ATTR_SET_77 has eleven entries. Positions 1 to 5 and 7 to 10 are named. Positions 0 and 6,
     * which hold 16843277 and 2130969610, are not.
     */
    public static final int ATTR_SET_77_INDEX_1 = 0x00000001;
    /**
     * ATTR_SET_86 and ATTR_SET_87 both have three entries and differ only at position 0: 16843958
     * here against 16842804 there. So INDEX_1 and INDEX_2 read the same ids in both sets.
     */
    public static final int ATTR_SET_86_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_114_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_133_INDEX_31 = 0x0000001f;
    public static final int ATTR_SET_11_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_24_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_30_INDEX_34 = 0x00000022;
    public static final int ATTR_SET_77_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_86_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_114_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_133_INDEX_32 = 0x00000020;
    public static final int ATTR_SET_11_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_24_INDEX_13 = 0x0000000d;
    public static final int ATTR_SET_30_INDEX_35 = 0x00000023;
    /**
     * ATTR_SET_61 has eight entries, and only positions 3, 4 and 5 are named. They read
     * 2130969663, 2130969665 and 2130969666. Those three ids also sit at positions 17 to 19 of
     * ATTR_SET_24.
     */
    public static final int ATTR_SET_61_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_77_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_86_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_114_INDEX_12 = 0x0000000c;
    public static final int ATTR_SET_133_INDEX_33 = 0x00000021;
    public static final int ATTR_SET_11_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_24_INDEX_14 = 0x0000000e;
    public static final int ATTR_SET_30_INDEX_36 = 0x00000024;
    public static final int ATTR_SET_61_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_77_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_133_INDEX_34 = 0x00000022;
    public static final int ATTR_SET_11_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_24_INDEX_15 = 0x0000000f;
    public static final int ATTR_SET_30_INDEX_37 = 0x00000025;
    public static final int ATTR_SET_61_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_77_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_87_INDEX_0 = 0x00000000;
    /**
     * Position 0 of ATTR_SET_115 reads 16842804. That id is also position 0 of ATTR_SET_30,
     * ATTR_SET_87, ATTR_SET_114 and ATTR_SET_134.
     */
    public static final int ATTR_SET_115_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_133_INDEX_35 = 0x00000023;
    public static final int ATTR_SET_11_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_24_INDEX_16 = 0x00000010;
    public static final int ATTR_SET_30_INDEX_39 = 0x00000027;
    public static final int ATTR_SET_77_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_87_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_115_INDEX_3 = 0x00000003;
    /**
     * Position 0 of ATTR_SET_131 reads 16842901. The set goes from 16842904 straight to 16842906,
     * so INDEX_4 reads 16842906 rather than following the ids one by one.
     */
    public static final int ATTR_SET_131_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_133_INDEX_36 = 0x00000024;
    public static final int ATTR_SET_11_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_24_INDEX_17 = 0x00000011;
    public static final int ATTR_SET_30_INDEX_40 = 0x00000028;
    public static final int ATTR_SET_77_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_87_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_115_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_131_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_133_INDEX_37 = 0x00000025;
    public static final int ATTR_SET_11_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_24_INDEX_18 = 0x00000012;
    public static final int ATTR_SET_30_INDEX_41 = 0x00000029;
    public static final int ATTR_SET_77_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_115_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_131_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_133_INDEX_38 = 0x00000026;
    public static final int ATTR_SET_24_INDEX_19 = 0x00000013;
    public static final int ATTR_SET_77_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_115_INDEX_8 = 0x00000008;
    public static final int ATTR_SET_131_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_133_INDEX_39 = 0x00000027;
    public static final int ATTR_SET_24_INDEX_20 = 0x00000014;
    public static final int ATTR_SET_31_INDEX_0 = 0x00000000;
    /**
     * ATTR_SET_89 has five entries, 2130969449 through 2130970052, and positions 0 to 4 are all
     * named.
     */
    public static final int ATTR_SET_89_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_115_INDEX_9 = 0x00000009;
    public static final int ATTR_SET_131_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_133_INDEX_40 = 0x00000028;
    /**
     * ATTR_SET_13 holds three consecutive ids, 2130969419 to 2130969421. Here each position equals
     * the id's offset from the first id, because no id is skipped.
     */
    public static final int ATTR_SET_13_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_24_INDEX_21 = 0x00000015;
    public static final int ATTR_SET_31_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_78_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_89_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_115_INDEX_10 = 0x0000000a;
    public static final int ATTR_SET_131_INDEX_5 = 0x00000005;
    public static final int ATTR_SET_133_INDEX_41 = 0x00000029;
    public static final int ATTR_SET_13_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_24_INDEX_23 = 0x00000017;
    public static final int ATTR_SET_31_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_78_INDEX_1 = 0x00000001;
    public static final int ATTR_SET_89_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_115_INDEX_11 = 0x0000000b;
    public static final int ATTR_SET_131_INDEX_6 = 0x00000006;
    public static final int ATTR_SET_133_INDEX_42 = 0x0000002a;
    public static final int ATTR_SET_13_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_31_INDEX_3 = 0x00000003;
    /**
     * Position 0 of ATTR_SET_48 reads 2130968874. The constant for position 1 does not exist, so
     * the set's constants jump from 0 to 2.
     */
    public static final int ATTR_SET_48_INDEX_0 = 0x00000000;
    public static final int ATTR_SET_78_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_89_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_115_INDEX_16 = 0x00000010;
    public static final int ATTR_SET_131_INDEX_7 = 0x00000007;
    public static final int ATTR_SET_133_INDEX_43 = 0x0000002b;
    public static final int ATTR_SET_31_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_48_INDEX_2 = 0x00000002;
    public static final int ATTR_SET_78_INDEX_3 = 0x00000003;
    public static final int ATTR_SET_89_INDEX_4 = 0x00000004;
    public static final int ATTR_SET_115_INDEX_17 = 0x00000011;
    public static final int ATTR_SET_131_INDEX_8 = 0x00000008;
    /**
     * This reads 2130969236 in ATTR_SET_133, one position before INDEX_45.
     */
    public static final int ATTR_SET_133_INDEX_44 = 0x0000002c;
    /**
     * No INDEX constant here names a position of set 1. Its first two ids, 2130968680 and
     * 2130968687, also open ATTR_SET_5, so position 0 or 1 reads the same id in both sets.
     */
    public static final int[] ATTR_SET_1 = {2130968680, 2130968687, 2130968688, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130969018, 2130969044, 2130969045, 2130969103, 2130969234, 2130969242, 2130969250, 2130969251, 2130969258, 2130969280, 2130969304, 2130969448, 2130969605, 2130969708, 2130969720, 2130969721, 2130969903, 2130969907, 2130970051, 2130970065};
    /**
     * This one-entry set's id, 16842931, is also the first entry of ATTR_SET_44, ATTR_SET_69 and
     * ATTR_SET_102. Each of those sets reads it at position 0.
     */
    public static final int[] ATTR_SET_2 = {16842931};
    public static final int[] ATTR_SET_3 = {16843071};
    /**
     * This is an empty set: with length 0 it has no valid position, so any index read against it
     * points past the end. ATTR_SET_14 is also empty, but the two are separate array objects, so a
     * reference comparison between them gives false.
     */
    public static final int[] ATTR_SET_4 = new int[0];
    public static final int[] ATTR_SET_5 = {2130968680, 2130968687, 2130968871, 2130969234, 2130969907, 2130970065};
    public static final int[] ATTR_SET_6 = {2130969132, 2130969287};
    public static final int[] ATTR_SET_7 = {16842994, 2130968760, 2130968763, 2130969436, 2130969437, 2130969600, 2130969823, 2130969844};
    /**
     * This holds the same six ids in the same order as ATTR_SET_124, but the two are distinct
     * arrays. An index into one gives the same id in the other only as long as both lists stay
     * identical.
     */
    public static final int[] ATTR_SET_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Here 16843161 is at position 1, but it is position 0 of ATTR_SET_10 and ATTR_SET_125. This
     * is another case where the same id needs a different index in each set.
     */
    public static final int[] ATTR_SET_9 = {16842960, 16843161};
    public static final int[] ATTR_SET_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTR_SET_11 = {16842964, 16843919, 16844096, 2130969103, 2130969133, 2130969425, 2130969426, 2130969427, 2130969890};
    public static final int[] ATTR_SET_12 = {2130969881, 2130969882, 2130969886, 2130969887};
    public static final int[] ATTR_SET_13 = {2130969419, 2130969420, 2130969421};
    public static final int[] ATTR_SET_14 = new int[0];
    public static final int[] ATTR_SET_15 = {16843033, 2130969869, 2130970048, 2130970049};
    public static final int[] ATTR_SET_16 = {16843074, 2130970041, 2130970042, 2130970043};
    public static final int[] ATTR_SET_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTR_SET_18 = {16842804, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969107, 2130969169, 2130969208, 2130969217, 2130969334, 2130969429, 2130969955, 2130970011};
    /**
     * This long set lists its ids in ascending order. Inserting an id anywhere in it would move
     * every later entry up one position, so any index counted by hand would have to move with it.
     */
    public static final int[] ATTR_SET_19 = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968618, 2130968623, 2130968624, 2130968625, 2130968626, 2130968668, 2130968731, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968765, 2130968766, 2130968801, 2130968812, 2130968884, 2130968885, 2130968886, 2130968888, 2130968889, 2130968890, 2130968891, 2130968916, 2130968918, 2130968940, 2130968986, 2130969040, 2130969041, 2130969042, 2130969050, 2130969055, 2130969093, 2130969094, 2130969097, 2130969098, 2130969099, 2130969250, 2130969272, 2130969432, 2130969433, 2130969434, 2130969435, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969671, 2130969672, 2130969673, 2130969707, 2130969709, 2130969728, 2130969730, 2130969731, 2130969732, 2130969790, 2130969793, 2130969794, 2130969795, 2130969854, 2130969855, 2130969918, 2130969978, 2130969980, 2130969981, 2130969982, 2130969984, 2130969985, 2130969986, 2130969987, 2130969999, 2130970000, 2130970068, 2130970069, 2130970071, 2130970072, 2130970125, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149};
    public static final int[] ATTR_SET_20 = {2130968666, 2130968681, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130969252, 2130969253, 2130969333, 2130969529, 2130969534, 2130969649, 2130969652, 2130970123, 2130970124};
    public static final int[] ATTR_SET_21 = {16843065, 2130969239, 2130969281, 2130969286, 2130969544, 2130969812, 2130969814, 2130970082, 2130970085, 2130970092};
    public static final int[] ATTR_SET_22 = {2130968622, 2130968689, 2130969103, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969243, 2130969539, 2130969604, 2130969663, 2130969665, 2130969666, 2130969742};
    public static final int[] ATTR_SET_23 = {16843072, 2130968960, 2130969298, 2130969799, 2130969807};
    /**
     * The INDEX constants for set 24 count positions in this literal array. They do not count
     * positions in the Material-backed field declared after it.
     */
    public static final int[] ATTR_SET_24 = {16843039, 16843040, 16843840, 2130968689, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130969226, 2130969475, 2130969476, 2130969477, 2130969663, 2130969665, 2130969666, 2130969670, 2130969799, 2130969807, 2130969811};
    /**
     * The bottom-sheet behaviour's attributes, ATTR_SET_24 of the original build: Material's
     * BottomSheetBehavior_Layout at this build's ids (aapt 1 numbers attrs 0x7f01...).
     */
    public static final int[] bottomSheetBehaviorLayout = com.google.android.material.R.styleable.BottomSheetBehavior_Layout;
    public static final int[] ATTR_SET_25 = {2130968629};
    public static final int[] ATTR_SET_26 = {2130969727, 2130969810};
    /**
     * This starts with 16843071, the sole id of ATTR_SET_3, then 16843072. Its one named position,
     * 3, reads 2130968778.
     */
    public static final int[] ATTR_SET_27 = {16843071, 16843072, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783, 2130968977, 2130968978, 2130968980, 2130968981, 2130968983};
    public static final int[] ATTR_SET_28 = {2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795};
    public static final int[] ATTR_SET_29 = {16843016, 2130968798, 2130968799, 2130968800};
    /**
     * This is set 30. Its entries 37 and 38 are the pair 2130969799 and 2130969807, and only the
     * first of the two has an index constant.
     */
    public static final int[] ATTR_SET_30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968804, 2130968805, 2130968809, 2130968810, 2130968813, 2130968814, 2130968815, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968828, 2130968829, 2130968830, 2130968832, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130969119, 2130969240, 2130969260, 2130969264, 2130969752, 2130969799, 2130969807, 2130969820, 2130970001, 2130970016};
    public static final int[] ATTR_SET_31 = {2130968803, 2130968824, 2130968825, 2130968826, 2130969796, 2130969845, 2130969846};
    public static final int[] ATTR_SET_32 = {2130969282, 2130969284, 2130969285};
    public static final int[] ATTR_SET_33 = {2130968859, 2130968862};
    public static final int[] ATTR_SET_34 = {2130968860, 2130969507, 2130969797};
    public static final int[] ATTR_SET_35 = {2130968875, 2130968876, 2130968877, 2130968984, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969150, 2130969219, 2130969533, 2130969777, 2130969779, 2130969891, 2130970051, 2130970053, 2130970054, 2130970061, 2130970064, 2130970067};
    public static final int[] ATTR_SET_36 = {2130969349, 2130969350};
    public static final int[] ATTR_SET_37 = {16843173, 16843551, 16844359, 2130968630, 2130969329};
    public static final int[] ATTR_SET_38 = {16843015, 2130968757, 2130968768, 2130968769};
    /**
     * ATTR_SET_39 and ATTR_SET_42 agree on their first thirteen ids. After 16843072, set 42
     * inserts 16843189 and 16843190 before 16843551, so from that point on the two sets no longer
     * share positions.
     */
    public static final int[] ATTR_SET_39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968639, 2130968711, 2130968712, 2130968713, 2130968797, 2130968965, 2130968966, 2130969079, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969229, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969398, 2130969399, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969423, 2130969594, 2130969595, 2130969681, 2130969689, 2130969700, 2130969722, 2130969723, 2130969724, 2130970095, 2130970097, 2130970099, 2130970130};
    public static final int[] ATTR_SET_40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968711, 2130968712, 2130968713, 2130968797, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968962, 2130968965, 2130968966, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969229, 2130969342, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969398, 2130969399, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969417, 2130969423};
    public static final int[] ATTR_SET_41 = {2130968968, 2130969695};
    /**
     * Here 16843551 sits at position 15, two later than in ATTR_SET_39, because of the 16843189
     * and 16843190 entries before it.
     */
    public static final int[] ATTR_SET_42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968639, 2130968711, 2130968712, 2130968713, 2130968797, 2130968961, 2130968965, 2130968966, 2130969038, 2130969079, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969229, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969393, 2130969394, 2130969395, 2130969396, 2130969398, 2130969399, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969423, 2130969594, 2130969595, 2130969681, 2130969689, 2130969700, 2130969724, 2130970097, 2130970099};
    public static final int[] ATTR_SET_43 = {2130969328, 2130969889};
    public static final int[] ATTR_SET_44 = {16842931, 2130969346, 2130969347, 2130969348, 2130969397, 2130969410, 2130969411};
    public static final int[] ATTR_SET_45 = {2130968665, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969021, 2130969541};
    public static final int[] ATTR_SET_46 = {2130968662, 2130968663, 2130968708, 2130968883, 2130969084, 2130969225, 2130969853, 2130970022};
    /**
     * This one-entry set holds 2130969103, the id that appears at a different position in sets 11,
     * 22, 48, 50, 75, 114 and 121.
     */
    public static final int[] ATTR_SET_47 = {2130969103};
    public static final int[] ATTR_SET_48 = {2130968874, 2130969103, 2130969143, 2130969144, 2130969240, 2130969820, 2130969834};
    public static final int[] ATTR_SET_49 = {2130968714, 2130968715};
    public static final int[] ATTR_SET_50 = {16842766, 2130968689, 2130968690, 2130968730, 2130969103, 2130969119, 2130969158, 2130969159, 2130969240, 2130969254, 2130969531, 2130969715, 2130969752, 2130969799, 2130969807, 2130969820, 2130970116};
    public static final int[] ATTR_SET_51 = {2130968714};
    public static final int[] ATTR_SET_52 = {2130969315, 2130969430};
    public static final int[] ATTR_SET_53 = {2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215};
    public static final int[] ATTR_SET_54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969207, 2130969216, 2130969217, 2130969218, 2130970104};
    public static final int[] ATTR_SET_55 = {16843017, 16843264, 2130969221};
    /**
     * ATTR_SET_56 and ATTR_SET_57 both start with 16842755 and end with 16842961. Set 56 has
     * 16842960 between them, so 16842961 is at position 2 here but at position 1 in set 57.
     */
    public static final int[] ATTR_SET_56 = {16842755, 16842960, 16842961};
    public static final int[] ATTR_SET_57 = {16842755, 16842961};
    public static final int[] ATTR_SET_58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTR_SET_59 = {16843173, 16844052};
    public static final int[] ATTR_SET_60 = {2130968633, 2130968726, 2130968750, 2130968985, 2130969007, 2130969273, 2130969274, 2130969275, 2130969276, 2130969661, 2130969766, 2130969767, 2130969769, 2130970133};
    public static final int[] ATTR_SET_61 = {2130969475, 2130969476, 2130969477, 2130969663, 2130969665, 2130969666, 2130969668, 2130969670};
    public static final int[] ATTR_SET_62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969011, 2130969222, 2130969594, 2130969596, 2130970095, 2130970097, 2130970099};
    /**
     * ATTR_SET_63 and ATTR_SET_65 share their first 16 ids, then differ. Position 16 reads
     * 2130970135 here but 2130970134 in set 65, so indices past 15 are not interchangeable between
     * them.
     */
    public static final int[] ATTR_SET_63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969011, 2130969222, 2130969594, 2130969596, 2130970097, 2130970099, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139};
    public static final int[] ATTR_SET_64 = {2130969011, 2130969079, 2130969222, 2130969326, 2130969596, 2130969681, 2130969684, 2130969685, 2130969686, 2130969687, 2130969847, 2130970097};
    /**
     * This ends with 2130970134 to 2130970138, where ATTR_SET_63 ends with 2130970135 to
     * 2130970139. The last id of each set is missing from the other.
     */
    public static final int[] ATTR_SET_65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969011, 2130969222, 2130969594, 2130969596, 2130970097, 2130970099, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138};
    public static final int[] ATTR_SET_66 = {2130969222, 2130969596, 2130969597, 2130969598, 2130969653, 2130969655, 2130969656, 2130970101, 2130970102, 2130970103, 2130970127, 2130970128, 2130970129};
    public static final int[] ATTR_SET_67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968711, 2130968712, 2130968713, 2130968797, 2130968965, 2130968966, 2130969229, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969398, 2130969399, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969423, 2130969530, 2130969536, 2130969543, 2130969547};
    public static final int[] ATTR_SET_68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969045, 2130969053, 2130969537, 2130969818};
    public static final int[] ATTR_SET_69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTR_SET_70 = {2130969279, 2130969283, 2130970091};
    public static final int[] ATTR_SET_71 = {16843436, 16843437};
    public static final int[] ATTR_SET_72 = {2130968682, 2130968683, 2130968684, 2130968685, 2130968689};
    public static final int[] ATTR_SET_73 = {2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484};
    public static final int[] ATTR_SET_74 = {16843296, 16843916, 2130969092, 2130969840, 2130969841, 2130969842, 2130969843};
    public static final int[] ATTR_SET_75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968689, 2130968690, 2130968995, 2130969103, 2130969258, 2130969261, 2130969262, 2130969263, 2130969265, 2130969266, 2130969752, 2130969799, 2130969807, 2130969893, 2130969894, 2130970066};
    public static final int[] ATTR_SET_76 = {16842766, 2130968802, 2130969796, 2130969846};
    public static final int[] ATTR_SET_77 = {16843277, 2130968689, 2130969025, 2130969026, 2130969027, 2130969028, 2130969610, 2130969729, 2130970150, 2130970151, 2130970152};
    /**
     * The four leading ids of this set, 16843191 to 16843194, are also positions 1 to 4 of
     * ATTR_SET_75. Here they sit at positions 0 to 3.
     */
    public static final int[] ATTR_SET_78 = {16843191, 16843192, 16843193, 16843194, 2130969296, 2130969308, 2130969309, 2130969316, 2130969317, 2130969322};
    public static final int[] ATTR_SET_79 = {16843237, 2130968780, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130969752, 2130969799, 2130969807, 2130969883, 2130969893, 2130969894};
    public static final int[] ATTR_SET_80 = {16843015, 2130968757, 2130968759, 2130968761, 2130968762, 2130968768, 2130968796, 2130968811, 2130969121, 2130969128, 2130970118};
    public static final int[] ATTR_SET_81 = {2130969884, 2130969885};
    public static final int[] ATTR_SET_82 = {2130969046, 2130969051, 2130969052, 2130969054, 2130969335};
    public static final int[] ATTR_SET_83 = {2130968768, 2130970118};
    public static final int[] ATTR_SET_84 = {2130969799, 2130969807};
    public static final int[] ATTR_SET_85 = {2130970026, 2130970027, 2130970028, 2130970029, 2130970086, 2130970087, 2130970088};
    /**
     * This matches ATTR_SET_87 below except at position 0.
     */
    public static final int[] ATTR_SET_86 = {16843958, 16844159, 2130969429};
    public static final int[] ATTR_SET_87 = {16842804, 16844159, 2130969429};
    public static final int[] ATTR_SET_88 = {2130968689, 2130968861, 2130969327};
    public static final int[] ATTR_SET_89 = {2130969449, 2130969451, 2130969604, 2130969904, 2130970052};
    public static final int[] ATTR_SET_90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTR_SET_91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968632, 2130968969, 2130969265, 2130969266, 2130969651, 2130969813, 2130970074};
    public static final int[] ATTR_SET_92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969714, 2130969897};
    public static final int[] ATTR_SET_93 = {2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553};
    public static final int[] ATTR_SET_94 = {2130968636, 2130968639, 2130969079, 2130969593, 2130969595, 2130969681, 2130969722, 2130969723, 2130969724, 2130970097};
    public static final int[] ATTR_SET_95 = {2130969654, 2130969657};
    public static final int[] ATTR_SET_96 = {2130968645, 2130969008, 2130969342, 2130969554, 2130969594, 2130969821};
    public static final int[] ATTR_SET_97 = {2130969029, 2130969343};
    public static final int[] ATTR_SET_98 = {2130969952, 2130969953, 2130969954};
    public static final int[] ATTR_SET_99 = {16843093, 16843097, 16843173, 2130969474, 2130969799};
    public static final int[] ATTR_SET_100 = {2130968616, 2130968689, 2130969103, 2130969294, 2130969295, 2130969300, 2130969301, 2130969305, 2130969306, 2130969307, 2130969319, 2130969320, 2130969321, 2130969322, 2130969332, 2130969538};
    public static final int[] ATTR_SET_101 = {2130969233, 2130969303, 2130969540, 2130969663, 2130969668, 2130969670, 2130969799, 2130969807};
    public static final int[] ATTR_SET_102 = {16842931, 16842964, 16842973, 16843039, 2130968734, 2130969051, 2130969052, 2130969090, 2130969103, 2130969233, 2130969295, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969318, 2130969320, 2130969322, 2130969323, 2130969538, 2130969799, 2130969807, 2130969898, 2130969899, 2130969900, 2130969901, 2130970076};
    public static final int[] ATTR_SET_103 = {2130968857, 2130969950};
    public static final int[] ATTR_SET_104 = {2130968667, 2130969075, 2130969076, 2130969077, 2130969428, 2130969526, 2130969535, 2130969599, 2130969608, 2130969659, 2130969765, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130970077, 2130970078, 2130970079};
    public static final int[] ATTR_SET_105 = {16843126, 16843465, 2130969660};
    public static final int[] ATTR_SET_106 = {2130969880};
    public static final int[] ATTR_SET_107 = {16842972, 16843551, 2130969385, 2130969594, 2130970130};
    /**
     * This single-entry set shares its id with position 1 of ATTR_SET_34.
     */
    public static final int[] ATTR_SET_108 = {2130969507};
    public static final int[] ATTR_SET_109 = {2130969545, 2130970122};
    public static final int[] ATTR_SET_110 = {2130969662, 2130969669};
    public static final int[] ATTR_SET_111 = {16842948, 16842987, 16842993, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969344, 2130969749, 2130969852, 2130969870};
    public static final int[] ATTR_SET_112 = {2130969289};
    public static final int[] ATTR_SET_113 = {2130968721};
    public static final int[] ATTR_SET_114 = {16842804, 16843087, 16843088, 2130968689, 2130969030, 2130969033, 2130969103, 2130969220, 2130969241, 2130969604, 2130969893, 2130969894, 2130970050};
    /**
     * Only some positions are named, and the highest is INDEX_27 (0x1b), which reads 2130970117.
     * INDEX_24 (0x18) reads 2130969789.
     */
    public static final int[] ATTR_SET_115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968637, 2130968638, 2130968669, 2130968679, 2130968689, 2130968864, 2130968959, 2130969032, 2130969227, 2130969233, 2130969241, 2130969267, 2130969341, 2130969725, 2130969726, 2130969787, 2130969788, 2130969789, 2130969902, 2130969913, 2130970117, 2130970131};
    public static final int[] ATTR_SET_116 = {2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000};
    public static final int[] ATTR_SET_117 = {2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130969799, 2130969807, 2130969893, 2130969894};
    public static final int[] ATTR_SET_118 = {16843039, 16843040, 16843840, 2130968689, 2130968716, 2130968989, 2130969799, 2130969807};
    public static final int[] ATTR_SET_119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969230, 2130969231, 2130969330, 2130969331, 2130969546, 2130970023, 2130970024, 2130970025, 2130970030, 2130970031, 2130970032, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970044, 2130970045, 2130970046, 2130970082, 2130970083, 2130970084, 2130970089, 2130970090, 2130970091};
    public static final int[] ATTR_SET_120 = {2130969849, 2130969850, 2130969851};
    public static final int[] ATTR_SET_121 = {16843039, 2130968614, 2130968641, 2130968686, 2130968689, 2130968690, 2130969103, 2130969527, 2130969799, 2130969807};
    public static final int[] ATTR_SET_122 = {16842930, 16843126, 16843131, 16843362, 2130969708};
    public static final int[] ATTR_SET_123 = {16842960, 2130968967};
    /**
     * This has the same contents and order as ATTR_SET_8, but it is a separate array object.
     */
    public static final int[] ATTR_SET_124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * This one-entry set holds 16843161, which ATTR_SET_10 also lists first and ATTR_SET_9 lists
     * second.
     */
    public static final int[] ATTR_SET_125 = {16843161};
    public static final int[] ATTR_SET_126 = {2130969034};
    public static final int[] ATTR_SET_127 = {16843044, 16843045, 16843074, 2130969822, 2130969863, 2130969916, 2130969917, 2130969919, 2130970033, 2130970034, 2130970035, 2130970081, 2130970093, 2130970094};
    /**
     * This one-entry set holds 2130970118, which is also the last entry of ATTR_SET_80 and
     * ATTR_SET_83.
     */
    public static final int[] ATTR_SET_128 = {2130970118};
    public static final int[] ATTR_SET_129 = {16842754, 16842994, 16843087};
    public static final int[] ATTR_SET_130 = {2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969943, 2130969944, 2130969946, 2130969947, 2130969948};
    public static final int[] ATTR_SET_131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969208, 2130969217, 2130969955, 2130970011};
    public static final int[] ATTR_SET_132 = {2130970006};
    /**
     * This set has 74 entries. Positions 62 and 63, which hold 2130969799 and 2130969807, are its
     * only positions without an index constant.
     */
    public static final int[] ATTR_SET_133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969009, 2130969010, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969129, 2130969130, 2130969134, 2130969235, 2130969236, 2130969237, 2130969238, 2130969246, 2130969247, 2130969248, 2130969249, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969692, 2130969693, 2130969694, 2130969711, 2130969712, 2130969713, 2130969799, 2130969807, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969910, 2130969911, 2130969912};
    public static final int[] ATTR_SET_134 = {16842804, 2130969117, 2130969118};
    public static final int[] ATTR_SET_135 = {16842927, 16843072, 2130968758, 2130968872, 2130968873, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130969448, 2130969450, 2130969528, 2130969538, 2130969602, 2130969603, 2130969708, 2130969903, 2130969905, 2130969906, 2130970051, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970062, 2130970063};
    public static final int[] ATTR_SET_136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968689, 2130969819};
    public static final int[] ATTR_SET_137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970095};
    public static final int[] ATTR_SET_138 = {16842960, 2130968675, 2130968963, 2130968964, 2130969095, 2130969343, 2130969591, 2130969681, 2130969871, 2130970096, 2130970098};
    public static final int[] ATTR_SET_139 = {2130968967, 2130969738, 2130969739, 2130969740, 2130969741};
    public static final int[] ATTR_SET_140 = {16842752, 16842970, 2130969664, 2130969667, 2130970021};
    public static final int[] ATTR_SET_141 = {16842964, 2130968689, 2130968690};
    /**
     * This one-entry set holds 16842948. The same id is position 0 of ATTR_SET_39, ATTR_SET_40,
     * ATTR_SET_42, ATTR_SET_67 and ATTR_SET_111.
     */
    public static final int[] ATTR_SET_142 = {16842948};
    /**
     * The first id, 16842960, also opens ATTR_SET_9, ATTR_SET_123 and ATTR_SET_138. It sits at
     * position 1 of ATTR_SET_39, ATTR_SET_56 and ATTR_SET_90, so its index again depends on the
     * set.
     */
    public static final int[] ATTR_SET_143 = {16842960, 16842994, 16842995};
}
