/*
 * Converts the integer codes and bit flags read from universe files into the XI enum types, and
 * converts some of those enums back into codes. Each mapping is a stateless static method, so a
 * loader can call them in any order. The paired methods getDataType/evalDataType,
 * getReferenceType/evalReferenceType and getDerivedDateType/evalDerivedDateType must stay in step:
 * changing a code in one direction without the other breaks round trips. Join flags are decoded by
 * testing the single-bit masks in CardinalityMask, and getGlobalId packs a universe index and a
 * local id into one int.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XITableState;

public class XIUniverseHelper
{
   public static final String UNW_EXTENSION              = ".unw";
   public static final String UNV_EXTENSION              = ".unv";
   public static final int    UNV_SELECT_PART            = 0;
   public static final int    UNV_WHERE_PART             = 1;
   public static final int    REF_SELECT_OBJECT          = 0;
   public static final int    REF_WHERE_OBJECT           = 1;
   public static final int    REF_SELECT_TABLE           = 3;
   public static final int    REF_WHERETABLE             = 4;
   public static final int    REF_EXTRA_TABLE            = 5;

   /**
    * Returns the text before the first ".un", so "sales.unv" gives "sales". The result is empty
    * when ".un" is missing or starts the string, for example ".unv". A null argument throws
    * NullPointerException.
    */
   public static String getUniverseName(String unvx)
   {
      String name = "";
      int dot = unvx.indexOf(".un");
      if (dot > 0)
         name = unvx.substring(0, dot);
      return name;
   }

   /**
    * Code 0 maps to COLLAPSED and 1 to JOINS_ONLY; every other value, including negatives, falls
    * back to EXPANDED.
    */
   public static XITableState getTableState(int state)
   {
      switch (state)
      {
         case 0:
            return XITableState.COLLAPSED;

         case 1:
            return XITableState.JOINS_ONLY;

         default:
            return XITableState.EXPANDED;
      }
   }

   /**
    * Codes 0 to 6 map to a type and anything else gives null, so callers must check for null. The
    * numbering must match evalDataType, for example 3 is DATE in both directions.
    */
   public static XIDataType getDataType(int value)
   {
      switch (value)
      {
         default:
            return null;

         case 0:
            return XIDataType.NULL;

         case 1:
            return XIDataType.NUMERIC;

         case 2:
            return XIDataType.STRING;

         case 3:
            return XIDataType.DATE;

         case 4:
            return XIDataType.BLOB;

         case 5:
            return XIDataType.LONG_TEXT;

         case 6:
            return XIDataType.DATE_TIME;
      }
   }

   /**
    * This is the inverse of getDataType: STRING gives 2, which getDataType(2) turns back into
    * STRING. A null argument throws NullPointerException from the enum switch, and any constant
    * not listed here yields -1.
    */
   public static int evalDataType(XIDataType type)
   {
      int type_ret;
      switch (type)
      {
         case NULL:
            type_ret = 0;
            break;

         case NUMERIC:
            type_ret = 1;
            break;

         case DATE:
            type_ret = 3;
            break;

         case STRING:
            type_ret = 2;
            break;

         case BLOB:
            type_ret = 4;
            break;

         case LONG_TEXT:
            type_ret = 5;
            break;

         case DATE_TIME:
            type_ret = 6;
            break;

         default:
            type_ret = -1;
      }
      return type_ret;
   };

   /**
    * Only codes 2, 3 and 4 name a key; 0, 1 and every other value return null, meaning the column
    * is not a key.
    */
   public static XIKeyType getKeyType(int value)
   {
      switch (value)
      {
         default:
         case 0:
         case 1:
            return null;

         case 2:
            return XIKeyType.PRIMARY;

         case 3:
            return XIKeyType.SECONDARY;

         case 4:
            return XIKeyType.FOREIGN;
      }
   }

   /**
    * Out-of-range codes give OUTER_UNKNOWN rather than null, so the result is never null.
    */
   public static XIOuterType getOuterType(int value)
   {
      switch (value)
      {
         default:
            return XIOuterType.OUTER_UNKNOWN;

         case 0:
            return XIOuterType.OUTER_NONE;

         case 1:
            return XIOuterType.OUTER_LEFT;

         case 2:
            return XIOuterType.OUTER_RIGHT;

         case 3:
            return XIOuterType.OUTER_FULL;
      }
   }

   /**
    * Both 0 and any unknown code give DEFAULT, so DEFAULT alone does not tell which code was read.
    */
   public static XIAnsi92Level getAnsi92Level(int value)
   {
      switch (value)
      {
         default:
            return XIAnsi92Level.DEFAULT;

         case 0:
            return XIAnsi92Level.DEFAULT;
         case 1:
            return XIAnsi92Level.ALL_OBJECTS;
         case 2:
            return XIAnsi92Level.ANY_OBJECTS;
         case 3:
            return XIAnsi92Level.EXCEPT_OBJECTS;
         case 4:
            return XIAnsi92Level.NONE;
      }
   }

   /**
    * The unknown bit takes precedence over all others. After that, bit 8 selects a many side on
    * the right and bit 16 a many side on the left, and other bits are ignored. For example, flag
    * 24 gives CN_N, 8 gives C1_N, 16 gives CN_1, 0 gives C1_1, and 12 gives CUNKNOWN.
    */
   public static XICardinality getCardinality(int flag)
   {
      if ((flag & CardinalityMask.MASK_CARD_UNKNOWN) != 0)
         return XICardinality.CUNKNOWN;
      else if ((flag & CardinalityMask.MASK_CARD_XM) != 0)
      {
         if ((flag & CardinalityMask.MASK_CARD_NX) != 0)
            return XICardinality.CN_N;
         else
            return XICardinality.C1_N;
      }
      else if ((flag & CardinalityMask.MASK_CARD_NX) != 0)
         return XICardinality.CN_1;
      else
         return XICardinality.C1_1;
   }

   /**
    * Tests bit 128 only, independent of the cardinality bits, so a flag of 136 is both regular and
    * C1_N.
    */
   public static boolean isRegular(int flag)
   {
      if ((flag & CardinalityMask.MASK_REGULARJOIN) != 0)
         return true;
      else
         return false;
   }

   /**
    * Tests bit 256 only; a flag can have both this bit and the regular-join bit set.
    */
   public static boolean isShortCut(int flag)
   {
      if ((flag & CardinalityMask.MASK_SHORTCUT) != 0)
         return true;
      else
         return false;
   }

   /**
    * The universe index goes in the upper 16 bits. For example, id 5 in universe 2 gives 2*65536+5
    * = 131077. Id 0 is returned unchanged whatever the universe. Ids above 65535 spill into the
    * next universe's range.
    */
   public static int getGlobalId(int id, int iuniverse)
   {
      if (id == 0)
         return id;
      return (iuniverse << 0x10) + id;
   }

   /**
    * Code 1 maps to 0 and every other value to 1; evalReferenceType reverses this for 0 and 1.
    */
   public static int getReferenceType(int value)
   {
      if (value == 1)
         return 0;
      else
         return 1;
   }

   /**
    * The inverse of getReferenceType: 0 gives 1 and anything else gives 0, so
    * getReferenceType(evalReferenceType(0)) is 0.
    */
   public static int evalReferenceType(int refType) 
   {
      if(refType == 0)
         return 1;
      else
         return 0;
   }

   /**
    * Codes 1 to 4 select year, quarter, month and week. Code 0 and any unknown code both mean no
    * derived date.
    */
   public static XIDerivedDateType getDerivedDateType(int subtype)
   {
      switch (subtype)
      {
         case 0:
            return XIDerivedDateType.NO_DERIVED_DATE;
         case 1:
            return XIDerivedDateType.YEAR_DATE;
         case 2:
            return XIDerivedDateType.QUARTER_DATE;
         case 3:
            return XIDerivedDateType.MONTH_DATE;
         case 4:
            return XIDerivedDateType.WEEK_DATE;
         default:
            return XIDerivedDateType.NO_DERIVED_DATE;
      }

   };
   
   /**
    * The inverse of getDerivedDateType, for example MONTH_DATE gives 3. A null argument throws
    * NullPointerException.
    */
   public static int evalDerivedDateType(XIDerivedDateType type) 
   {
      switch(type)
      {
         case NO_DERIVED_DATE:
            return 0;
         case YEAR_DATE:
            return 1;
         case QUARTER_DATE:
            return 2;
         case MONTH_DATE:
            return 3;
         case WEEK_DATE:
            return 4;
         default:
            return 0;
      }
   };

   /**
    * Each mask is a distinct power of two, so flags combine with bitwise OR and are tested with
    * AND. The class is non-static, but its compile-time constants can be read through the class
    * name, as getCardinality does.
    */
   public final class CardinalityMask
   {
      public static final int MASK_CARD_UNKNOWN          = 4;
      public static final int MASK_CARD_XM               = 8;
      public static final int MASK_CARD_NX               = 16;
      public static final int MASK_AUTOJOIN              = 32;
      public static final int MASK_INVALIDJOIN           = 64;
      public static final int MASK_REGULARJOIN           = 128;
      public static final int MASK_SHORTCUT              = 256;
      public static final int MASK_SELECTEDJOIN          = 512;
      public static final int MASK_CARD_XM_NEVER_0       = 1024;
      public static final int MASK_CARD_NX_NEVER_0       = 2048;
      public static final int MASK_CARD_NM_00            = 4096;
      public static final int MASK_CARD_LOWER_BOUND_KNOWN = 8192;
   }
}
