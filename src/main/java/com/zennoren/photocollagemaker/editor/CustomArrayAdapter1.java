/*
 * Holds one table of sticker drawable ids per category and builds a picker list from one of them.
 * The constructor takes a zero-based category and indexes a freshly built array of the nineteen
 * static tables. It passes the chosen table, together with the caller's labels, to
 * DrawableArrayAdapter. All tables are public static fields, so other code can read a sticker id
 * directly as CatN[i], and any change to a table is seen by every instance. In each table, index i
 * holds the sticker numbered i+1.
 */
package com.zennoren.photocollagemaker.editor;

import android.content.Context;

/**
 * Sticker grid of one category of the photo screens: category c (0..18) shows Cat(c+1); the
 * screens read the CatN arrays to add the tapped sticker.
 */
public class CustomArrayAdapter1 extends DrawableArrayAdapter {
	/**
	 * Selected by category 0. It has 23 entries, so valid indices run from 0 to 22, and index 22
	 * is cat1_23. Reading it at index 23 or higher throws ArrayIndexOutOfBoundsException.
	 */
	public static Integer[] Cat1 = {
			R.drawable.cat1_1, R.drawable.cat1_2, R.drawable.cat1_3, R.drawable.cat1_4, R.drawable.cat1_5, R.drawable.cat1_6,
			R.drawable.cat1_7, R.drawable.cat1_8, R.drawable.cat1_9, R.drawable.cat1_10, R.drawable.cat1_11, R.drawable.cat1_12,
			R.drawable.cat1_13, R.drawable.cat1_14, R.drawable.cat1_15, R.drawable.cat1_16, R.drawable.cat1_17, R.drawable.cat1_18,
			R.drawable.cat1_19, R.drawable.cat1_20, R.drawable.cat1_21, R.drawable.cat1_22, R.drawable.cat1_23};
	/**
	 * Selected by category 1. At 72 entries it is the longest table here; index i holds
	 * cat2_(i+1), so index 40 is cat2_41 and index 71 is the last.
	 */
	public static Integer[] Cat2 = {
			R.drawable.cat2_1, R.drawable.cat2_2, R.drawable.cat2_3, R.drawable.cat2_4, R.drawable.cat2_5, R.drawable.cat2_6,
			R.drawable.cat2_7, R.drawable.cat2_8, R.drawable.cat2_9, R.drawable.cat2_10, R.drawable.cat2_11, R.drawable.cat2_12,
			R.drawable.cat2_13, R.drawable.cat2_14, R.drawable.cat2_15, R.drawable.cat2_16, R.drawable.cat2_17, R.drawable.cat2_18,
			R.drawable.cat2_19, R.drawable.cat2_20, R.drawable.cat2_21, R.drawable.cat2_22, R.drawable.cat2_23, R.drawable.cat2_24,
			R.drawable.cat2_25, R.drawable.cat2_26, R.drawable.cat2_27, R.drawable.cat2_28, R.drawable.cat2_29, R.drawable.cat2_30,
			R.drawable.cat2_31, R.drawable.cat2_32, R.drawable.cat2_33, R.drawable.cat2_34, R.drawable.cat2_35, R.drawable.cat2_36,
			R.drawable.cat2_37, R.drawable.cat2_38, R.drawable.cat2_39, R.drawable.cat2_40, R.drawable.cat2_41, R.drawable.cat2_42,
			R.drawable.cat2_43, R.drawable.cat2_44, R.drawable.cat2_45, R.drawable.cat2_46, R.drawable.cat2_47, R.drawable.cat2_48,
			R.drawable.cat2_49, R.drawable.cat2_50, R.drawable.cat2_51, R.drawable.cat2_52, R.drawable.cat2_53, R.drawable.cat2_54,
			R.drawable.cat2_55, R.drawable.cat2_56, R.drawable.cat2_57, R.drawable.cat2_58, R.drawable.cat2_59, R.drawable.cat2_60,
			R.drawable.cat2_61, R.drawable.cat2_62, R.drawable.cat2_63, R.drawable.cat2_64, R.drawable.cat2_65, R.drawable.cat2_66,
			R.drawable.cat2_67, R.drawable.cat2_68, R.drawable.cat2_69, R.drawable.cat2_70, R.drawable.cat2_71, R.drawable.cat2_72};
	/**
	 * Selected by category 2. It has 16 entries, with index 15 being cat3_16. An index that is
	 * valid for the 72-entry Cat2 can overrun this table, so each index must be checked against
	 * the table it reads.
	 */
	public static Integer[] Cat3 = {
			R.drawable.cat3_1, R.drawable.cat3_2, R.drawable.cat3_3, R.drawable.cat3_4, R.drawable.cat3_5, R.drawable.cat3_6,
			R.drawable.cat3_7, R.drawable.cat3_8, R.drawable.cat3_9, R.drawable.cat3_10, R.drawable.cat3_11, R.drawable.cat3_12,
			R.drawable.cat3_13, R.drawable.cat3_14, R.drawable.cat3_15, R.drawable.cat3_16};
	/**
	 * Selected by category 3. It has 67 entries; the last, cat4_67, stands alone on the final line
	 * at index 66.
	 */
	public static Integer[] Cat4 = {
			R.drawable.cat4_1, R.drawable.cat4_2, R.drawable.cat4_3, R.drawable.cat4_4, R.drawable.cat4_5, R.drawable.cat4_6,
			R.drawable.cat4_7, R.drawable.cat4_8, R.drawable.cat4_9, R.drawable.cat4_10, R.drawable.cat4_11, R.drawable.cat4_12,
			R.drawable.cat4_13, R.drawable.cat4_14, R.drawable.cat4_15, R.drawable.cat4_16, R.drawable.cat4_17, R.drawable.cat4_18,
			R.drawable.cat4_19, R.drawable.cat4_20, R.drawable.cat4_21, R.drawable.cat4_22, R.drawable.cat4_23, R.drawable.cat4_24,
			R.drawable.cat4_25, R.drawable.cat4_26, R.drawable.cat4_27, R.drawable.cat4_28, R.drawable.cat4_29, R.drawable.cat4_30,
			R.drawable.cat4_31, R.drawable.cat4_32, R.drawable.cat4_33, R.drawable.cat4_34, R.drawable.cat4_35, R.drawable.cat4_36,
			R.drawable.cat4_37, R.drawable.cat4_38, R.drawable.cat4_39, R.drawable.cat4_40, R.drawable.cat4_41, R.drawable.cat4_42,
			R.drawable.cat4_43, R.drawable.cat4_44, R.drawable.cat4_45, R.drawable.cat4_46, R.drawable.cat4_47, R.drawable.cat4_48,
			R.drawable.cat4_49, R.drawable.cat4_50, R.drawable.cat4_51, R.drawable.cat4_52, R.drawable.cat4_53, R.drawable.cat4_54,
			R.drawable.cat4_55, R.drawable.cat4_56, R.drawable.cat4_57, R.drawable.cat4_58, R.drawable.cat4_59, R.drawable.cat4_60,
			R.drawable.cat4_61, R.drawable.cat4_62, R.drawable.cat4_63, R.drawable.cat4_64, R.drawable.cat4_65, R.drawable.cat4_66,
			R.drawable.cat4_67};
	/**
	 * Selected by category 4. It has 18 entries, running from cat5_1 at index 0 to cat5_18 at
	 * index 17.
	 */
	public static Integer[] Cat5 = {
			R.drawable.cat5_1, R.drawable.cat5_2, R.drawable.cat5_3, R.drawable.cat5_4, R.drawable.cat5_5, R.drawable.cat5_6,
			R.drawable.cat5_7, R.drawable.cat5_8, R.drawable.cat5_9, R.drawable.cat5_10, R.drawable.cat5_11, R.drawable.cat5_12,
			R.drawable.cat5_13, R.drawable.cat5_14, R.drawable.cat5_15, R.drawable.cat5_16, R.drawable.cat5_17, R.drawable.cat5_18};
	/**
	 * Selected by category 5. It has 13 entries, with index 12 being cat6_13; any index from 13 up
	 * is out of range.
	 */
	public static Integer[] Cat6 = {
			R.drawable.cat6_1, R.drawable.cat6_2, R.drawable.cat6_3, R.drawable.cat6_4, R.drawable.cat6_5, R.drawable.cat6_6,
			R.drawable.cat6_7, R.drawable.cat6_8, R.drawable.cat6_9, R.drawable.cat6_10, R.drawable.cat6_11, R.drawable.cat6_12,
			R.drawable.cat6_13};
	/**
	 * Selected by category 6. It has 36 entries in exactly six lines of six, ending with cat7_36
	 * at index 35.
	 */
	public static Integer[] Cat7 = {
			R.drawable.cat7_1, R.drawable.cat7_2, R.drawable.cat7_3, R.drawable.cat7_4, R.drawable.cat7_5, R.drawable.cat7_6,
			R.drawable.cat7_7, R.drawable.cat7_8, R.drawable.cat7_9, R.drawable.cat7_10, R.drawable.cat7_11, R.drawable.cat7_12,
			R.drawable.cat7_13, R.drawable.cat7_14, R.drawable.cat7_15, R.drawable.cat7_16, R.drawable.cat7_17, R.drawable.cat7_18,
			R.drawable.cat7_19, R.drawable.cat7_20, R.drawable.cat7_21, R.drawable.cat7_22, R.drawable.cat7_23, R.drawable.cat7_24,
			R.drawable.cat7_25, R.drawable.cat7_26, R.drawable.cat7_27, R.drawable.cat7_28, R.drawable.cat7_29, R.drawable.cat7_30,
			R.drawable.cat7_31, R.drawable.cat7_32, R.drawable.cat7_33, R.drawable.cat7_34, R.drawable.cat7_35, R.drawable.cat7_36};
	/**
	 * Selected by category 7. At 11 entries it is the shortest table here, with index 10 being
	 * cat8_11; it is the tightest bound for any shared index.
	 */
	public static Integer[] Cat8 = {
			R.drawable.cat8_1, R.drawable.cat8_2, R.drawable.cat8_3, R.drawable.cat8_4, R.drawable.cat8_5, R.drawable.cat8_6,
			R.drawable.cat8_7, R.drawable.cat8_8, R.drawable.cat8_9, R.drawable.cat8_10, R.drawable.cat8_11};
	/**
	 * Selected by category 8. It has 55 entries, with index 54 being cat9_55.
	 */
	public static Integer[] Cat9 = {
			R.drawable.cat9_1, R.drawable.cat9_2, R.drawable.cat9_3, R.drawable.cat9_4, R.drawable.cat9_5, R.drawable.cat9_6,
			R.drawable.cat9_7, R.drawable.cat9_8, R.drawable.cat9_9, R.drawable.cat9_10, R.drawable.cat9_11, R.drawable.cat9_12,
			R.drawable.cat9_13, R.drawable.cat9_14, R.drawable.cat9_15, R.drawable.cat9_16, R.drawable.cat9_17, R.drawable.cat9_18,
			R.drawable.cat9_19, R.drawable.cat9_20, R.drawable.cat9_21, R.drawable.cat9_22, R.drawable.cat9_23, R.drawable.cat9_24,
			R.drawable.cat9_25, R.drawable.cat9_26, R.drawable.cat9_27, R.drawable.cat9_28, R.drawable.cat9_29, R.drawable.cat9_30,
			R.drawable.cat9_31, R.drawable.cat9_32, R.drawable.cat9_33, R.drawable.cat9_34, R.drawable.cat9_35, R.drawable.cat9_36,
			R.drawable.cat9_37, R.drawable.cat9_38, R.drawable.cat9_39, R.drawable.cat9_40, R.drawable.cat9_41, R.drawable.cat9_42,
			R.drawable.cat9_43, R.drawable.cat9_44, R.drawable.cat9_45, R.drawable.cat9_46, R.drawable.cat9_47, R.drawable.cat9_48,
			R.drawable.cat9_49, R.drawable.cat9_50, R.drawable.cat9_51, R.drawable.cat9_52, R.drawable.cat9_53, R.drawable.cat9_54,
			R.drawable.cat9_55};
	/**
	 * Selected by category 9. It has 46 entries, and index 45 is cat10_46. The table's number is
	 * always one more than its category, so category 9 reads Cat10, not Cat9.
	 */
	public static Integer[] Cat10 = {
			R.drawable.cat10_1, R.drawable.cat10_2, R.drawable.cat10_3, R.drawable.cat10_4, R.drawable.cat10_5, R.drawable.cat10_6,
			R.drawable.cat10_7, R.drawable.cat10_8, R.drawable.cat10_9, R.drawable.cat10_10, R.drawable.cat10_11, R.drawable.cat10_12,
			R.drawable.cat10_13, R.drawable.cat10_14, R.drawable.cat10_15, R.drawable.cat10_16, R.drawable.cat10_17, R.drawable.cat10_18,
			R.drawable.cat10_19, R.drawable.cat10_20, R.drawable.cat10_21, R.drawable.cat10_22, R.drawable.cat10_23, R.drawable.cat10_24,
			R.drawable.cat10_25, R.drawable.cat10_26, R.drawable.cat10_27, R.drawable.cat10_28, R.drawable.cat10_29, R.drawable.cat10_30,
			R.drawable.cat10_31, R.drawable.cat10_32, R.drawable.cat10_33, R.drawable.cat10_34, R.drawable.cat10_35, R.drawable.cat10_36,
			R.drawable.cat10_37, R.drawable.cat10_38, R.drawable.cat10_39, R.drawable.cat10_40, R.drawable.cat10_41, R.drawable.cat10_42,
			R.drawable.cat10_43, R.drawable.cat10_44, R.drawable.cat10_45, R.drawable.cat10_46};
	/**
	 * Selected by category 10. It has 51 entries, with index 50 being cat11_51.
	 */
	public static Integer[] Cat11 = {
			R.drawable.cat11_1, R.drawable.cat11_2, R.drawable.cat11_3, R.drawable.cat11_4, R.drawable.cat11_5, R.drawable.cat11_6,
			R.drawable.cat11_7, R.drawable.cat11_8, R.drawable.cat11_9, R.drawable.cat11_10, R.drawable.cat11_11, R.drawable.cat11_12,
			R.drawable.cat11_13, R.drawable.cat11_14, R.drawable.cat11_15, R.drawable.cat11_16, R.drawable.cat11_17, R.drawable.cat11_18,
			R.drawable.cat11_19, R.drawable.cat11_20, R.drawable.cat11_21, R.drawable.cat11_22, R.drawable.cat11_23, R.drawable.cat11_24,
			R.drawable.cat11_25, R.drawable.cat11_26, R.drawable.cat11_27, R.drawable.cat11_28, R.drawable.cat11_29, R.drawable.cat11_30,
			R.drawable.cat11_31, R.drawable.cat11_32, R.drawable.cat11_33, R.drawable.cat11_34, R.drawable.cat11_35, R.drawable.cat11_36,
			R.drawable.cat11_37, R.drawable.cat11_38, R.drawable.cat11_39, R.drawable.cat11_40, R.drawable.cat11_41, R.drawable.cat11_42,
			R.drawable.cat11_43, R.drawable.cat11_44, R.drawable.cat11_45, R.drawable.cat11_46, R.drawable.cat11_47, R.drawable.cat11_48,
			R.drawable.cat11_49, R.drawable.cat11_50, R.drawable.cat11_51};
	/**
	 * Selected by category 11. It has 20 entries, ending with cat12_20 at index 19.
	 */
	public static Integer[] Cat12 = {
			R.drawable.cat12_1, R.drawable.cat12_2, R.drawable.cat12_3, R.drawable.cat12_4, R.drawable.cat12_5, R.drawable.cat12_6,
			R.drawable.cat12_7, R.drawable.cat12_8, R.drawable.cat12_9, R.drawable.cat12_10, R.drawable.cat12_11, R.drawable.cat12_12,
			R.drawable.cat12_13, R.drawable.cat12_14, R.drawable.cat12_15, R.drawable.cat12_16, R.drawable.cat12_17, R.drawable.cat12_18,
			R.drawable.cat12_19, R.drawable.cat12_20};
	/**
	 * Selected by category 12. It has 38 entries, with index 37 being cat13_38.
	 */
	public static Integer[] Cat13 = {
			R.drawable.cat13_1, R.drawable.cat13_2, R.drawable.cat13_3, R.drawable.cat13_4, R.drawable.cat13_5, R.drawable.cat13_6,
			R.drawable.cat13_7, R.drawable.cat13_8, R.drawable.cat13_9, R.drawable.cat13_10, R.drawable.cat13_11, R.drawable.cat13_12,
			R.drawable.cat13_13, R.drawable.cat13_14, R.drawable.cat13_15, R.drawable.cat13_16, R.drawable.cat13_17, R.drawable.cat13_18,
			R.drawable.cat13_19, R.drawable.cat13_20, R.drawable.cat13_21, R.drawable.cat13_22, R.drawable.cat13_23, R.drawable.cat13_24,
			R.drawable.cat13_25, R.drawable.cat13_26, R.drawable.cat13_27, R.drawable.cat13_28, R.drawable.cat13_29, R.drawable.cat13_30,
			R.drawable.cat13_31, R.drawable.cat13_32, R.drawable.cat13_33, R.drawable.cat13_34, R.drawable.cat13_35, R.drawable.cat13_36,
			R.drawable.cat13_37, R.drawable.cat13_38};
	/**
	 * Selected by category 13. It has 18 entries, the same count as Cat5, with index 17 being
	 * cat14_18.
	 */
	public static Integer[] Cat14 = {
			R.drawable.cat14_1, R.drawable.cat14_2, R.drawable.cat14_3, R.drawable.cat14_4, R.drawable.cat14_5, R.drawable.cat14_6,
			R.drawable.cat14_7, R.drawable.cat14_8, R.drawable.cat14_9, R.drawable.cat14_10, R.drawable.cat14_11, R.drawable.cat14_12,
			R.drawable.cat14_13, R.drawable.cat14_14, R.drawable.cat14_15, R.drawable.cat14_16, R.drawable.cat14_17, R.drawable.cat14_18};
	/**
	 * Selected by category 14. It has 45 entries, with index 44 being cat15_45.
	 */
	public static Integer[] Cat15 = {
			R.drawable.cat15_1, R.drawable.cat15_2, R.drawable.cat15_3, R.drawable.cat15_4, R.drawable.cat15_5, R.drawable.cat15_6,
			R.drawable.cat15_7, R.drawable.cat15_8, R.drawable.cat15_9, R.drawable.cat15_10, R.drawable.cat15_11, R.drawable.cat15_12,
			R.drawable.cat15_13, R.drawable.cat15_14, R.drawable.cat15_15, R.drawable.cat15_16, R.drawable.cat15_17, R.drawable.cat15_18,
			R.drawable.cat15_19, R.drawable.cat15_20, R.drawable.cat15_21, R.drawable.cat15_22, R.drawable.cat15_23, R.drawable.cat15_24,
			R.drawable.cat15_25, R.drawable.cat15_26, R.drawable.cat15_27, R.drawable.cat15_28, R.drawable.cat15_29, R.drawable.cat15_30,
			R.drawable.cat15_31, R.drawable.cat15_32, R.drawable.cat15_33, R.drawable.cat15_34, R.drawable.cat15_35, R.drawable.cat15_36,
			R.drawable.cat15_37, R.drawable.cat15_38, R.drawable.cat15_39, R.drawable.cat15_40, R.drawable.cat15_41, R.drawable.cat15_42,
			R.drawable.cat15_43, R.drawable.cat15_44, R.drawable.cat15_45};
	/**
	 * Selected by category 15. It has 51 entries, the same count as Cat11, with index 50 being
	 * cat16_51.
	 */
	public static Integer[] Cat16 = {
			R.drawable.cat16_1, R.drawable.cat16_2, R.drawable.cat16_3, R.drawable.cat16_4, R.drawable.cat16_5, R.drawable.cat16_6,
			R.drawable.cat16_7, R.drawable.cat16_8, R.drawable.cat16_9, R.drawable.cat16_10, R.drawable.cat16_11, R.drawable.cat16_12,
			R.drawable.cat16_13, R.drawable.cat16_14, R.drawable.cat16_15, R.drawable.cat16_16, R.drawable.cat16_17, R.drawable.cat16_18,
			R.drawable.cat16_19, R.drawable.cat16_20, R.drawable.cat16_21, R.drawable.cat16_22, R.drawable.cat16_23, R.drawable.cat16_24,
			R.drawable.cat16_25, R.drawable.cat16_26, R.drawable.cat16_27, R.drawable.cat16_28, R.drawable.cat16_29, R.drawable.cat16_30,
			R.drawable.cat16_31, R.drawable.cat16_32, R.drawable.cat16_33, R.drawable.cat16_34, R.drawable.cat16_35, R.drawable.cat16_36,
			R.drawable.cat16_37, R.drawable.cat16_38, R.drawable.cat16_39, R.drawable.cat16_40, R.drawable.cat16_41, R.drawable.cat16_42,
			R.drawable.cat16_43, R.drawable.cat16_44, R.drawable.cat16_45, R.drawable.cat16_46, R.drawable.cat16_47, R.drawable.cat16_48,
			R.drawable.cat16_49, R.drawable.cat16_50, R.drawable.cat16_51};
	/**
	 * Selected by category 16. It has 24 entries in four lines of six, with index 23 being
	 * cat17_24.
	 */
	public static Integer[] Cat17 = {
			R.drawable.cat17_1, R.drawable.cat17_2, R.drawable.cat17_3, R.drawable.cat17_4, R.drawable.cat17_5, R.drawable.cat17_6,
			R.drawable.cat17_7, R.drawable.cat17_8, R.drawable.cat17_9, R.drawable.cat17_10, R.drawable.cat17_11, R.drawable.cat17_12,
			R.drawable.cat17_13, R.drawable.cat17_14, R.drawable.cat17_15, R.drawable.cat17_16, R.drawable.cat17_17, R.drawable.cat17_18,
			R.drawable.cat17_19, R.drawable.cat17_20, R.drawable.cat17_21, R.drawable.cat17_22, R.drawable.cat17_23, R.drawable.cat17_24};
	/**
	 * Selected by category 17. It has 39 entries, with index 38 being cat18_39.
	 */
	public static Integer[] Cat18 = {
			R.drawable.cat18_1, R.drawable.cat18_2, R.drawable.cat18_3, R.drawable.cat18_4, R.drawable.cat18_5, R.drawable.cat18_6,
			R.drawable.cat18_7, R.drawable.cat18_8, R.drawable.cat18_9, R.drawable.cat18_10, R.drawable.cat18_11, R.drawable.cat18_12,
			R.drawable.cat18_13, R.drawable.cat18_14, R.drawable.cat18_15, R.drawable.cat18_16, R.drawable.cat18_17, R.drawable.cat18_18,
			R.drawable.cat18_19, R.drawable.cat18_20, R.drawable.cat18_21, R.drawable.cat18_22, R.drawable.cat18_23, R.drawable.cat18_24,
			R.drawable.cat18_25, R.drawable.cat18_26, R.drawable.cat18_27, R.drawable.cat18_28, R.drawable.cat18_29, R.drawable.cat18_30,
			R.drawable.cat18_31, R.drawable.cat18_32, R.drawable.cat18_33, R.drawable.cat18_34, R.drawable.cat18_35, R.drawable.cat18_36,
			R.drawable.cat18_37, R.drawable.cat18_38, R.drawable.cat18_39};
	/**
	 * Selected by category 18, the highest category the constructor maps to a table. It has 22
	 * entries, with index 21 being cat19_22.
	 */
	public static Integer[] Cat19 = {
			R.drawable.cat19_1, R.drawable.cat19_2, R.drawable.cat19_3, R.drawable.cat19_4, R.drawable.cat19_5, R.drawable.cat19_6,
			R.drawable.cat19_7, R.drawable.cat19_8, R.drawable.cat19_9, R.drawable.cat19_10, R.drawable.cat19_11, R.drawable.cat19_12,
			R.drawable.cat19_13, R.drawable.cat19_14, R.drawable.cat19_15, R.drawable.cat19_16, R.drawable.cat19_17, R.drawable.cat19_18,
			R.drawable.cat19_19, R.drawable.cat19_20, R.drawable.cat19_21, R.drawable.cat19_22};

	/**
	 * The category is zero-based: the lookup literal lists Cat1 first, so category 0 selects Cat1
	 * and category 18 selects Cat19. The lookup array is built again on every call, but it holds
	 * only references to the shared static tables, so no table is copied here.
	 */
	public CustomArrayAdapter1(Context context, String[] values, int category) {
		// A category of 19 or higher skips the lookup and passes null in place of a table. A
		// negative category passes the check and then makes the array access throw
		// ArrayIndexOutOfBoundsException. For example, category 4 passes the check and hands Cat5,
		// with its 18 ids, to the superclass.
		super(context, values, category < 19 ? new Integer[][] {Cat1, Cat2, Cat3, Cat4, Cat5, Cat6, Cat7, Cat8, Cat9, Cat10,
				Cat11, Cat12, Cat13, Cat14, Cat15, Cat16, Cat17, Cat18, Cat19}[category] : null);
	}
}
