/*
 * Decodes a delimited object-format string into a DisplayFormat model. parseObjectFormat finds the
 * style section between _STY~& and STY_~&, the optional _STYFIELDS~& section, the _BOR…BOR_ border
 * sections and the _NF~& number section, and splits each on the two-character separator "~&" into
 * positional fields. The style and number field arrays are kept in instance fields, so the parse
 * helpers read them by fixed index after split has filled them, and getDisplayHintType later reads
 * the style fields left by the most recent parse. Colors and format strings are interned through
 * two maps so that equal values share one instance. setStringsCache must supply the string map
 * before any parse that reaches a font name or a number format.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

import java.util.HashMap;
import java.util.Map;

public class ObjectFormatConverter
{

   /**
    * Maps each color to the first equal instance this converter saw; it grows for the converter's
    * lifetime and is never cleared.
    */
   private Map<Color, Color> colorsCache = new HashMap<Color, Color>();
   /**
    * Reused scratch buffer that records where each "~&" separator starts during split; its size
    * caps a split at 32 separators, and because it is per instance one converter handles one parse
    * at a time.
    */
   private final int[] splitPositions = new int[MAX_SPLIT_INDEX];
   /**
    * Supplied by setStringsCache and possibly shared by several converters; it stays null until
    * that call, and getString reads it without a check.
    */
   private Map<String , String > stringsCache;

   /**
    * Format strings are cached for fast comparison.
    *
    * @param a_formatString
    * @return
    */
   private String getString(String a_formatString) 
   {
	  String v_temp = null;
	  // Returns the first string equal to a_formatString that went into the map, storing
	  // a_formatString itself when none did, so later equal strings resolve to one instance.
	  v_temp = stringsCache.get(a_formatString);
	  if(v_temp == null)
	  {
		  stringsCache.put(a_formatString, a_formatString);
		  v_temp = a_formatString;
		  
	  }
	  
	  return v_temp;
   }
/**
 * Sets the cache of format strings.
 * @param a_map map of formatting string 
 */
public void setStringsCache(Map<String , String > a_map)
{
	// The map is held by reference, so entries added during parsing appear in the caller's map.
	stringsCache = a_map;
}
   /**
    * String beggining tag.
    */
   private static final String STYLE_BEGIN = "_STY~&";
   /**
    * String ending tag.
    */
   private static final String STYLE_END = "STY_~&";
   /**
    * String beginning tag for the naming new formating string
    * like _NF~&0~&3~&0~&0~&0~&0~&0~&0~&0~&NF_"
    */
   private static final String NUMBER_BEGIN = "_NF~&";
   /**
    * String ending tag for the naming new formating string
    * 
    */
   private static final String NUMBER_END = "~&NF_";
   
   /**
    * Marks the optional section whose fields parseStyleFormat appends after the style fields.
    */
   private static final String STYFIELDS_BEGIN = "_STYFIELDS~&";
   /**
    * String ending tag for the naming new formating string
    * 
    */
   private static final String STYFIELDS_END = "STYFIELDS_~&";
   /**
    * Background red color index in string format.
    */
   private static final int BACKGROUND_RED_COLOR_INDEX = 2; 
   /**
    * Background green color index in string format.
    */
   private static final int BACKGROUND_GREEN_COLOR_INDEX = 3;
   /**
    * Background blue color index in string format.
    */
   private static final int BACKGROUND_BLUE_COLOR_INDEX = 4;
   /**
    * Foreground red color index in string format.
    */
   private static final int FOREGROUND_RED_COLOR_INDEX = 8;
   /**
    * Foreground green color index in string format.
    */
   private static final int FOREGROUND_GREEN_COLOR_INDEX = 9;
   /**
    * Foreground blue color index in string format.
    */
   private static final int FOREGROUND_BLUE_COLOR_INDEX = 10;
   /**
    * Shading style index in string format.
    */
   private static final int SHADING_STYLE_INDEX = 12;
   /**
    * Font name index in string format.
    */
   private static final int FONT_NAME_INDEX = 13;
   /**
    * Font size index in string format.
    */
   private static final int FONT_SIZE_INDEX = 14;
   /**
    * Font red color index in string format.
    */
   private static final int FONT_RED_COLOR_INDEX = 21;
   /**
    * Font green color index in string format.
    */
   private static final int FONT_GREEN_COLOR_INDEX = 22;
   /**
    * Font blue color index in string format.
    */
   private static final int FONT_BLUE_COLOR_INDEX = 23;
   /**
    * position of HorizontalAlignment value in string format.
    */
   private static final int HORIZONTAL_ALIGNMENT_INDEX = 25;
   /**
    * position of vertical alignment value in string format.
    */
   private static final int VERTICAL_ALIGNMENT_INDEX = 26;
   /**
    * Position of fisrt styFields value in string format.
    */
   private static final int STYFIELDS0_INDEX = 29;
   
   /**
    * Position of second styFields value in string format.
    */
   private static final int STYFIELDS1_INDEX = 30;
   
   /**
    * NumberFormat type index in string format.
    */
   private static final int NUMBER_TYPE_INDEX = 0;
   
   /***
    * Positive number color index in string format.
    */
   private static final int POSITIVE_COLOR_INDEX = 3;
   
   /***
    * Negative number color index in string format.
    */
   private static final int NEGATIVE_COLOR_INDEX = 4;
   
   /***
    * equals to Zero number color index in string format.
    */
   private static final int EQUALS_TO_ZERO_COLOR_INDEX = 5;
   /**
    * undefined number color index in string format.
    */
   private static final int UNDEFINED_COLOR_INDEX = 6;
   
   /**
    * Positive number format in string format.
    */
   private static final int POSITIVE_FORMAT_INDEX = 7;

   /**
    * Negative number format in string format.
    */
   private static final int NEGATIVE_FORMAT_INDEX = 8;

   /**
    * equals to Zero number format in string format.
    */
   private static final int EQUALS_TO_ZERO_FORMAT_INDEX = 9;

   /**
    * undefined number format in string format.
    */
   private static final int UNDEFINED_FORMAT_INDEX = 10;

   /**
    * Max format split index.
    */
   private static final int MAX_SPLIT_INDEX = 32;  
   
   
   
   /*
    * for border format
    */
   /**
    * String beggining tag.
    */
   private static String borderBeginString="_BOR";
   /**
    * String ending tag.
    */
   private static String borderEndString= "BOR_";
   
   
   /**
    * left border index in string format.
    */
   private static final int LEFT_BORDER_INDEX = 0; 
   /**
    * right border index in string format.
    */
   private static final int RIGHT_BORDER_INDEX = 1;
   /**
    * bottom border index in string format.
    */
   private static final int BOTTOM_BORDER_INDEX = 2;
   /**
    * top border index in string format.
    */
   private static final int TOP_BORDER_INDEX = 3;
   /**
    * horizontal center border index in string format.
    */
   private static final int HORIZONTAL_CENTER_INDEX = 4;
   
   /**
    * vertical center  index in string format.
    */
   private static final int VERTICAL_CENTER_INDEX = 5;
   
   /**
    * red border  index in string format.
    */
   private static final int RED_BORDER = 4;
   
   /**
    * green border  index in string format.
    */
   private static final int GREEN_BORDER = 5;
   
   /**
    * blue border  index in string format.
    */
   private static final int BLUE_BORDER = 6;
       
   /**
    * Values returned by getDisplayHintType.
    */
   private static String DisplayHintNONE= "NONE";
   private static String DisplayHintHTML= "HTML";
   private static String DisplayHintLINK= "LINK";
   
   /**
    * Fields of the latest style section with any STYFIELDS values appended; set by
    * parseStyleFormat and read by index through getStyleFields and getDisplayHintType.
    */
   private String[] styleFormatFields ;
   /**
    * Fields of the latest number section, set by parseNumberFormat(DisplayFormat, String) and read
    * through getNumberFields.
    */
   private String[] numberFormatFields ;
   /**
    * Fields of the border section being parsed; each border section overwrites them.
    */
   private String[] styleBorderFields ;
   
   /**
    * Default constructor.
    */
   public ObjectFormatConverter()
   {
      super();
   }
   
   /**
    * Check if a String starts with a digit.
    * @param a_bytes String to check.
    * @return True if a_bytes is not empty and its first character is a digit, false otherwise.
    */
   private static boolean isNumeric(String a_bytes)
   {
      boolean success = false;
      // Only the first character is tested, so a value beginning with "-" counts as not numeric.
      if ((a_bytes != null) && (a_bytes.length() > 0) && (Character.isDigit(a_bytes.charAt(0))))
      {
         success = true;
      }
      return success;
   }
   
   /**
    * Parse a String into a color.
    * @param a_bytes String to parse.
    * @return Color if found or null otherwise.
    */
   private static Color getColor(String a_bytes)
   {
      Color color = null;
      // A null, empty or non-digit field yields no color; otherwise the number is looked up as a
      // LegacyColor index, and a null lookup also yields null.
      if (isNumeric(a_bytes))
      {
         int legacyIndex = Integer.parseInt(a_bytes);
         LegacyColor legacyColor = LegacyColor.getLegacyColor(legacyIndex);
         if (legacyColor != null)
         {
            color = legacyColor.getColor();
         }
      }
      return color;
   }
   
   /**
    * Parse a String for object format data returning a DisplayFormat.
    * @param a_objectFormat String to parse.
    * @return DisplayFormat extracted from the String.
    */
   public DisplayFormat parseObjectFormat(String a_objectFormat)
   {
      DisplayFormat objectFormat = null;
      // Null or empty input returns null without touching either cache.
      if ((a_objectFormat != null) && (a_objectFormat.length() > 0))
      {
         objectFormat =FormatFactory.eINSTANCE.createDisplayFormat();
         // Style parsing runs first and fills objectFormat, but that work is discarded when the
         // number step reports failure, because the whole result then becomes null. A
         // NumberFormatException from Integer.parseInt in the style fields passes out to the
         // caller.
         parseStyleFormat(objectFormat, a_objectFormat);
         boolean parseNumberFormat = parseNumberFormat(objectFormat, a_objectFormat);
         if (!parseNumberFormat)
         {
        	 objectFormat = null;
         }
         
      }
      return objectFormat;
   }
   
   /**
    * Get style index string value.
    * @param a_index Index of style string field.
    * @return String value or null if out of bounds.
    */
   private String getStyleFields(int a_index)
   {
      String value = null;
      // An index past the split length reads as null, which callers treat as an absent field;
      // styleFormatFields must already have been set by a parse.
      if ((a_index >= 0) && (a_index <styleFormatFields.length))
      {
         value = styleFormatFields[a_index];
      }
      return value;
   }
   
   /**
    * Get number index string value.
    * @param a_index index of number string field.
    * @return String value or null if out of bounds.
    */
   private String getNumberFields(int a_index)
   {
      String value = null;
      // Same bounds rule as getStyleFields, applied to the number fields.
      if ((a_index >= 0) && (a_index < numberFormatFields.length))
      {
         value = numberFormatFields[a_index];
      }
      return value;
   }
   
   /**
    * Get a shared equivalent color or put new color into cache when not registered yet.
    * @param a_color Color to get cache shared color.
    * @return Cached color if any or same color if this color is only one initialization.
    */
   private Color getCachedColor(Color a_color)
   {
      Color retval = null;
      // Null passes straight through so callers can intern an optional color.
      if (a_color == null)
      {
         retval = null;
      }
      else
      {
         // Colors that match as map keys collapse to the first instance stored.
         retval = colorsCache.get(a_color);
         if (retval == null)
         {
            colorsCache.put(a_color, a_color);
            retval = a_color;
         }
      }
      return retval;
   }

   /**
    * Extract substring without sub substring markups.
    * @param a_completeString String to extract from.
    * @param a_markupBeginning String marking substring beginning.
    * @param a_markupEnding String marking substring ending.
    * @return String extracted or null if not found
    */
   private static String getSubString(String a_completeString, String a_markupBeginning, String a_markupEnding)
   {
      String subString = null;
      // Example: for "x_NF~&1~&2~&NF_y" with markers _NF~& and ~&NF_, offset is 6 and the result
      // is "1~&2". The end marker is searched only after the begin marker, and a missing marker on
      // either side gives null.
      int beginningIndex = a_completeString.indexOf(a_markupBeginning);
      if (beginningIndex >= 0)
      {
         int offset = beginningIndex + a_markupBeginning.length();
         int endingIndex = a_completeString.indexOf(a_markupEnding, offset);
         if (endingIndex > 0)
         {
            subString = a_completeString.substring(offset, endingIndex);
         }
      }
      return subString;
   }

   /**
    * Split a String on "~&" into array.
    * @param a_completeString String to split.
    * @return String[] with split data sorted from complete string.
    */
   private String[] split(String a_completeString)
   {
      int startIndex = 0;
      int size = 0;
      // Separator positions are recorded first so the result array can be sized exactly before any
      // substring is taken.
      int separatorLength = "~&".length();
      
      while ((startIndex = a_completeString.indexOf("~&", startIndex)) >= 0)
      {
         splitPositions[size] = startIndex;
         startIndex += separatorLength;
         size += 1;
         // At 32 separators the scan stops and later separators are ignored.
         if (size >= MAX_SPLIT_INDEX)
         {
            break;
         }
      }
      // On overflow the array holds only the 32 fields that precede each separator, and any text
      // after the 32nd separator is left out.
      boolean overflow = size == (MAX_SPLIT_INDEX);
      // Example: "a~&~&b" has separators at 1 and 3, so size is 2 and the array has 3 slots
      // holding "a", "" and "b". For "a~&" the last slot stays null because start already equals
      // the length, and an empty input yields a one-slot array holding null.
      String[] split = new String[size + (overflow ? 0 : 1)];
      int start = 0;
      for (int index = 0; index < size; ++index)
      {
         int stop = splitPositions[index];
         split[index] = (start == (stop)) ? "" : a_completeString.substring(start, stop);
         start = stop + separatorLength;
      }
      if (!overflow && start < (a_completeString.length()))
      {
         split[size] = a_completeString.substring(start);
      }

      return split;
   }
   
   /**
    * Parse into a DisplayFormat a style format from a String.
    * @param objectFormat DisplayFormat to fill in.
    * @param a_objectFormat String to parse.
    */
   private void parseStyleFormat(DisplayFormat objectFormat, String a_objectFormat)
   {
      String styleFormat = getSubString(a_objectFormat, STYLE_BEGIN, STYLE_END);
      // Without a style section, styleFormatFields keeps the previous parse's values and no
      // shading, font, alignment or border is set, even if border sections are present.
      if (styleFormat == null)
      {// no style fields
         return;
      }
      this.styleFormatFields = split(styleFormat );
      
      String styFields=null;
      
      // The STYFIELDS values are appended after the style fields, so their positions depend on the
      // style field count: if the style section splits into 29 fields (indexes 0 to 28), the first
      // STYFIELDS value lands at STYFIELDS0_INDEX, 29.
      styFields = getSubString(a_objectFormat, STYFIELDS_BEGIN, STYFIELDS_END);
      if(styFields!=null)
      {
    	  String[] tmpStyleFormatFields = split(styFields );
    	  
    	  /*
          * merge Style Format Fields
          */
         String[] mergeStyleFormatFields=new String[styleFormatFields.length+tmpStyleFormatFields.length] ;
         System.arraycopy(styleFormatFields, 0, mergeStyleFormatFields, 0, styleFormatFields.length);
         System.arraycopy(tmpStyleFormatFields, 0, mergeStyleFormatFields, styleFormatFields.length,tmpStyleFormatFields.length);
         
         styleFormatFields=mergeStyleFormatFields;
      }
      
      
      // Shading is attached only when at least one of its parts parsed, whereas parseFont always
      // attaches a font format.
      ShadingFormat shading = parseShadingFormat();
      if (shading != null)
      {
         objectFormat.setShadingFormat(shading);
      }
      
      parseFont(objectFormat);
      
      // The order matters: parseVerticalAlignment and parseAlignment write into the
      // AlignmentFormat that parseHorizontalAlignment creates.
      parseHorizontalAlignment(objectFormat);
      parseVerticalAlignment(objectFormat);
      parseAlignment(objectFormat);
      
      // One BorderFormat collects every _BOR section; the n-th section found, counting from 0,
      // fills the side that parseBorderFormat selects for that position.
      BorderFormat border = FormatFactory.eINSTANCE.createBorderFormat();
    
      int borderIndex = 0;
      
      String remainder = a_objectFormat;
      while (remainder != null && remainder.length() > 0)
      {
         /*
          * get next border
          */
         String borderFormat = getSubString(remainder, borderBeginString, borderEndString);
         if (borderFormat == null)
         {
            break;
         }

         parseBorderFormat(border, borderFormat,borderIndex);
         

         borderIndex++;
         // Advances past the section just read. Example: with remainder "_BOR~&a~&BOR_rest",
         // borderFormat is "~&a~&" at index 4, just after the _BOR marker, so the next remainder
         // is "rest" and the loop ends when no further _BOR marker remains.
         int index = remainder.indexOf(borderBeginString) + borderBeginString.length();
         remainder = remainder.substring(index + borderFormat.length() + borderEndString.length());
      }
      
      // The BorderFormat is attached whenever at least one section was found, even if every
      // section failed to parse.
      if (borderIndex > 0 )
      {
    	  objectFormat.setBorderFormat(border);
      }
      
   }
   
   
   /**
    * Parse into a DisplayFormat a number format from a String.
    * @param objectFormat DisplayFormat to fill in.
    * @param a_objectFormat String to parse.
    * @return True if a number format was found and parsed, false otherwise.
    */
   private boolean parseNumberFormat(DisplayFormat objectFormat, String a_objectFormat)
   {
	   boolean isParseValide = true;
      // A missing number section makes the whole parse fail, and the caller then discards the
      // style data already filled in.
      String numberFormat = getSubString(a_objectFormat, NUMBER_BEGIN, NUMBER_END);
      if (numberFormat == null)
      {
    	  isParseValide = false;
         // no number fields
    	  return isParseValide;
      }
      this.numberFormatFields = split(numberFormat );
      isParseValide = parseNumberFormat(objectFormat);
      
      return isParseValide; 
   }

   private ShadingFormat parseShadingFormat()
   {
      ShadingFormat shadingFormat = null;

      /* Shading type */
      ShadingType shadingType = getParsedShadingType();
      // The shading format is created lazily, so when the type and both colors are absent the
      // result stays null.
      if (shadingType != null)
      {
         shadingFormat = FormatFactory.eINSTANCE.createShadingFormat();
         shadingFormat.setShadingType(shadingType);
      }

      /* Background color */

      Color backgroundColor = getParsedColor(BACKGROUND_RED_COLOR_INDEX,BACKGROUND_GREEN_COLOR_INDEX,BACKGROUND_BLUE_COLOR_INDEX);
      
      if (backgroundColor != null)
      {
         if (null == shadingFormat)
         {
            shadingFormat = FormatFactory.eINSTANCE.createShadingFormat();
         }

         shadingFormat.setBackgroundColor(backgroundColor);
      }

      /* Foreground color */
      Color foregroundColor = getParsedColor(
                                            FOREGROUND_RED_COLOR_INDEX,
                                            FOREGROUND_GREEN_COLOR_INDEX,
                                            FOREGROUND_BLUE_COLOR_INDEX);
      if (foregroundColor != null)
      {
         if (null == shadingFormat)
         {
            shadingFormat = FormatFactory.eINSTANCE.createShadingFormat();
         }

         shadingFormat.setForegroundColor(foregroundColor);
      }

      return shadingFormat;
   }

   private ShadingType getParsedShadingType()
   {
      String shadingType = getStyleFields(SHADING_STYLE_INDEX);
      if (shadingType == null)
      {
         return null;
      }

      // The field comes from split, so an empty value reaches Integer.parseInt and throws
      // NumberFormatException out of the parse.
      int legacyShadingType = Integer.parseInt(shadingType);

      return ShadingType.get(legacyShadingType);
   }

   private Color getParsedColor(int a_redIndex,
                                            int a_greenIndex,
                                            int a_blueIndex)
   {
      Color color = null;
      String xiRed = getStyleFields(a_redIndex);
      String xiGreen = getStyleFields(a_greenIndex);
      String xiBlue = getStyleFields(a_blueIndex);
      // All three components must be present; a null one means no color, while an empty one
      // reaches Integer.parseInt and throws.
      if ((xiRed == null) || (xiGreen == null) || (xiBlue == null))
      {
         /* no color */
      }
      else
      {
         int red = Integer.parseInt(xiRed);
         int green = Integer.parseInt(xiGreen);
         int blue = Integer.parseInt(xiBlue);

         // Each stored component is reduced by parseColor before the color is interned.
         color = getCachedColor(parseColor(red, green, blue));
      }

      return color;
   }

   private static Color parseColor(int a_redColor, int a_greenColor, int a_blueColor)
   {
      int red = parseColor(a_redColor);
      int green = parseColor(a_greenColor);
      int blue = parseColor(a_blueColor);

      return new Color(red, green, blue);
   }

   /**
    * Takes the second lowest byte of a stored color component.
    */
   private static int parseColor(int a_color)
   {
      // Example: 0xFF00 (65280) gives 255 and 0x1234 gives 0x12 (18); the low byte and the bits
      // above bit 15 are ignored.
      int result = (a_color >> 8) & 0xff;

      return result;
   }

   private void parseFont(DisplayFormat objectFormat)
   {
      // Attached before its fields are filled, so the DisplayFormat always carries a font format,
      // possibly with none of its values set.
      FontFormat fontFormat = FormatFactory.eINSTANCE.createFontFormat();
      objectFormat.setFontFormat(fontFormat);
      parseFontName(fontFormat);
      parseFontSize(fontFormat);
      parseFontColor(fontFormat);
   }

   private void parseFontName(FontFormat a_fontFormat)
   {
      String fontName = getStyleFields(FONT_NAME_INDEX);
      if (fontName != null)
      {
         // Font names are interned through the string map supplied by setStringsCache.
         a_fontFormat.setFontFamily(getString(fontName));
      }
   }

   private void parseFontSize(FontFormat a_fontFormat)
   {
      String fontSize = getStyleFields(FONT_SIZE_INDEX);
      // Unlike the color and alignment fields, an empty size is skipped rather than parsed.
      if ((fontSize != null) && (fontSize.length() > 0))
      {
         int size = Integer.parseInt(fontSize);

         a_fontFormat.setFontSize(size);
      }
   }

   private void parseFontColor(FontFormat a_fontFormat)
   {
      Color fontColor = getParsedColor(
                                       FONT_RED_COLOR_INDEX,
                                       FONT_GREEN_COLOR_INDEX,
                                       FONT_BLUE_COLOR_INDEX);
      if (fontColor != null)
      {
         a_fontFormat.setColor(fontColor);
      }
   }
   
   /**
    * 
    * @param a_objectFormat DisplayFormat to fill in.
    */
   private void parseHorizontalAlignment(DisplayFormat a_objectFormat)
   {
	   HorizontalAlignmentType horizontalAlignmentType;
      String HAlignment = getStyleFields(HORIZONTAL_ALIGNMENT_INDEX);
      if (HAlignment != null)
      {
         int horizontalAlignment = Integer.parseInt(HAlignment);
         horizontalAlignmentType=ObjectFormatEnums.getHorizontalAlignment(horizontalAlignment);
         
         // Each call creates a new AlignmentFormat, replacing any earlier one on a_objectFormat.
         AlignmentFormat alignmentFormat = FormatFactory.eINSTANCE.createAlignmentFormat();
         a_objectFormat.setAlignmentFormat(alignmentFormat);
         alignmentFormat.setHorizontalAlignmentType(horizontalAlignmentType);
      }
   }
   
   /**
    * 
    * @param a_objectFormat DisplayFormat to fill in.
    */
   private void parseVerticalAlignment(DisplayFormat a_objectFormat)
   {
	   VerticalAlignmentType verticalAlignmentType;
      String VAlignment = getStyleFields(VERTICAL_ALIGNMENT_INDEX);

      if (VAlignment != null)
      {
         int verticalAlignment = Integer.parseInt(VAlignment);
         verticalAlignmentType=ObjectFormatEnums.getVerticalAlignment(verticalAlignment);
         
         // Relies on parseHorizontalAlignment having run first and set the AlignmentFormat that
         // getAlignmentFormat returns.
         a_objectFormat.getAlignmentFormat().setVerticalAlignmentType(verticalAlignmentType);
      }
   }
   
   /**
   * Sets the text wrap and row auto fit flags of the alignment format.
   * @param a_objectFormat DisplayFormat to fill in.
   */
  private void  parseAlignment(DisplayFormat a_objectFormat)
  {
     
	  long vHaveTextWrapped=0;
	  long vStyleFields0=0;
	  long vHaveRowByRowAutoFit=0;
	  long vStyleFields1=0;
	  
	  
	  /*
      * STYFIELDS0
      */
      String sStyleFields0 = getStyleFields(STYFIELDS0_INDEX);
      // Bit 2 of the first STYFIELDS value is the wrap flag: 4 or 5 give true, 3 gives false.
      if (sStyleFields0 != null)
      {
    	  vStyleFields0 = Long.parseLong(sStyleFields0);
    	  vHaveTextWrapped = parseIsTextWrapped(vStyleFields0); 
		  
    	  boolean bHaveTextWrapped=(vHaveTextWrapped==1)?true:false;
    	  
    	  a_objectFormat.getAlignmentFormat().setTextWrapped(bHaveTextWrapped);
      }
      /*
       * STYFIELDS1
       */
      String sStyleFields1 = getStyleFields(STYFIELDS1_INDEX);
      // Bit 2 of the second STYFIELDS value sets row auto fit; both branches below amount to
      // setting the flag to vHaveRowByRowAutoFit == 1.
      if (sStyleFields1 != null)
      {
    	  
    	  vStyleFields1 = Long.parseLong(sStyleFields1);
    	  vHaveRowByRowAutoFit = parseHaveRowByRowAutoFit(vStyleFields1);
    	  
    	  if(vHaveRowByRowAutoFit==1)
    	  {
     	  boolean bHaveRowByRowAutoFit=(vHaveRowByRowAutoFit==1)?true:false;
    	  
    	  a_objectFormat.getAlignmentFormat().setRowAutoFit(bHaveRowByRowAutoFit);
    	  }
    	  else
    	  {
    		  a_objectFormat.getAlignmentFormat().setRowAutoFit(false);
    	  }
      }
      
   
  }
   
   /**
    * 
    * @param a_borderFormat BorderFormat to fill in.
    * @param a_objectFormat String to parse.
    * @param a_borderIndex Index of the border side.
    */
   private void parseBorderFormat(BorderFormat a_borderFormat,String a_objectFormat, int a_borderIndex)
   {   
	      BorderStyle borderStyle;
	      // A NumberFormatException abandons only this section; the caller still advances
	      // borderIndex, so later sections keep their positions.
	      try
	 	  {
	
	      styleBorderFields = split(a_objectFormat );
	      
	      // Field 3 holds the line type and fields 4 to 6 the red, green and blue components.
	      Integer xiBorderLineTypeValue = Integer.parseInt(styleBorderFields[3]);
	      // The stored line type is translated by getLineTypeFromXI before LineType.get receives
	      // it.
	      int lineValue=getLineTypeFromXI(xiBorderLineTypeValue);
	      
	      LineType line = LineType.get(lineValue);
	      borderStyle = FormatFactory.eINSTANCE.createBorderStyle();
	      borderStyle.setLineType(line);

	      /* Border color */

	      int red = Integer.parseInt(styleBorderFields[RED_BORDER]);
	      int green = Integer.parseInt(styleBorderFields[GREEN_BORDER]);
	      int blue = Integer.parseInt(styleBorderFields[BLUE_BORDER]);
	      // Components that are all zero leave the border style without a color; otherwise they
	      // pass through the same parseColor reduction as the style colors.
	      if(!( red==0 && green==0 && blue==0))
	      {
	    	  Color color = getCachedColor(parseColor(red, green, blue));
	    	  borderStyle.setColor(color);
	      }
	      
	      /*
	       * switch style
	       */
	      
	      switch (a_borderIndex)
	      {
	      case LEFT_BORDER_INDEX:
	    	  a_borderFormat.setLeftBorder(borderStyle);
	      break;
	      case RIGHT_BORDER_INDEX:
	    	  a_borderFormat.setRightBorder(borderStyle);
	      break;
	      case BOTTOM_BORDER_INDEX:
	    	  a_borderFormat.setBottomBorder(borderStyle);
	      break;
	      case TOP_BORDER_INDEX:
	    	  a_borderFormat.setTopBorder(borderStyle);
	      break;
	      case HORIZONTAL_CENTER_INDEX:
	    	  a_borderFormat.setHCenterBorder(borderStyle);
	      break;
	      case VERTICAL_CENTER_INDEX:
	    	  a_borderFormat.setVCenterBorder(borderStyle);
	      break;
	      }
	      
	 	}
	    catch (NumberFormatException ex)
	    {
	    	// malformed border fields are skipped
	    }
      
   }
   
   /**
    * Maps an XI border line type to a LineType value.
    * @param a_styleWidthXI XI border line type.
    * @return Line style value.
    */
   private int getLineTypeFromXI(Integer a_styleWidthXI)
   {
	   int value=0;
	   // Inputs 0 and 1 both map to 0, inputs 2 to 10 are reordered as listed, and any other value
	   // keeps the default 0.
	   switch (a_styleWidthXI)
	   {
	    case 0:
	    value=0;
	    break;
	    case 1:
	    value=0;
	    break;
	    case 2:
	    value=1;
	    break;
	    case 3:
	    value=5;
	    break;
	    case 4:
	    value=6;
	    break;
	    case 5:
	    value=7;
	    break;
	    case 6:
	    value=2;
	    break;
	    case 7:
	    value=3;
	    break;
	    case 8:
	    value=4;
	    break;
	    case 9:
	    value=8;
	    break;
	    case 10:
	    value=9;
	    break;
	   
	   }
	   return value;
   }
 /**
  * parse NumberFormat
  * @param a_objectFormat DisplayFormat to fill in.
  * @return True if at least one text format was found, false otherwise.
  */
   private boolean parseNumberFormat(DisplayFormat a_objectFormat)
   {
	 boolean isParseNumberFormatValide=true;
     // The NumberFormat is attached even when every text format is absent; only the return value
     // reports that case.
     NumberFormat numberFormat = FormatFactory.eINSTANCE.createNumberFormat();

     // fmtType is null when the type field is empty, and then neither BOOLEAN branch applies.
     FormatType fmtType = parseNumberFormatType();

      /* positive number format */
      TextFormat positiveTextFormat = parseNumberFormat(
                                                             POSITIVE_COLOR_INDEX,
                                                             POSITIVE_FORMAT_INDEX);
      if (positiveTextFormat != null)
      {
         numberFormat.setPositiveFormat(positiveTextFormat);
      }
      

      /* negative number format */
      TextFormat negativeTextFormat = parseNumberFormat(
                                                             NEGATIVE_COLOR_INDEX,
                                                             NEGATIVE_FORMAT_INDEX);
      // For BOOLEAN with no negative fields, the equals-to-zero fields fill the negative slot and
      // are parsed again below as the zero format, so both slots get separate TextFormat objects
      // built from the same fields.
      if (negativeTextFormat != null)
      {
         numberFormat.setNegativeFormat(negativeTextFormat);
      }
      else if (fmtType == FormatType.BOOLEAN)
      {
         /* boolean falls back to the equals to zero format */
         negativeTextFormat = parseNumberFormat(
                                                     EQUALS_TO_ZERO_COLOR_INDEX,
                                                     EQUALS_TO_ZERO_FORMAT_INDEX);
         if (negativeTextFormat != null)
         {
            numberFormat.setNegativeFormat(negativeTextFormat);
         }
      }
      /* equals to zero number format */
      TextFormat zeroTextFormat = parseNumberFormat(
                                                         EQUALS_TO_ZERO_COLOR_INDEX,
                                                         EQUALS_TO_ZERO_FORMAT_INDEX);
      if (zeroTextFormat != null)
      {
         numberFormat.setZeroFormat(zeroTextFormat);
      }

     

      /* undefined number format */
      TextFormat undefinedTextFormat = parseNumberFormat(
                                                              UNDEFINED_COLOR_INDEX,
                                                              UNDEFINED_FORMAT_INDEX);
      // BOOLEAN formats never receive an undefined format, yet a parsed one still counts toward
      // validity below.
      if ((undefinedTextFormat != null) && (fmtType != FormatType.BOOLEAN))
      {
         numberFormat.setUndefinedFormat(undefinedTextFormat);
      }
      
      
	      numberFormat.setType(fmtType);
	      
	      a_objectFormat.setDataFormat(numberFormat);
	      
	      // Validity needs at least one of the four text formats, and for BOOLEAN the fallback
	      // negative format counts too.
	      if(positiveTextFormat == null && negativeTextFormat ==null && zeroTextFormat==null && undefinedTextFormat==null)
	      {
	    	  isParseNumberFormatValide=false;
	      }
	      
	      return isParseNumberFormatValide;	
      
   }

   private TextFormat parseNumberFormat(int a_colorIndex, int a_formatIndex)
   {
      Color color = getColor(getNumberFields(a_colorIndex));
      String format = getNumberFields(a_formatIndex);
      TextFormat textFormat = null;
      // A text format exists when the color parsed or the format text is non-empty. Example: color
      // field "x" with format "" gives null, while color field "" with format "0.00" gives a
      // TextFormat with a null color.
      if ((null != color) || ((format != null) && (format.length() > 0)))
      {
    	  textFormat = FormatFactory.eINSTANCE.createTextFormat();
          textFormat.setColor(color);
          // The format text is interned through the string map; when only the color parsed, the
          // format may be null or empty and is interned as it is.
          textFormat.setFormat(getString(format));
      }

      return textFormat;
   }

   private FormatType parseNumberFormatType()
   {
	  FormatType formatType = null;
      String type = getNumberFields(NUMBER_TYPE_INDEX);
      if ((type != null) && (type.length() > 0) )
      {
         // A non-numeric type throws NumberFormatException from Integer.parseInt; otherwise
         // FormatType.getByIndex receives the parsed integer.
         int intFormatType = Integer.parseInt(type);
         formatType = FormatType.getByIndex(intFormatType);
      }

      return formatType;
   }
   
   /**
    *
    * @return 1 if the HTML flag is set, 0 otherwise.
    */
   private static long parseHaveTextHTML(long a_styleFields0)
   {
      // Tests bit 30 of the first STYFIELDS value; example: 0x40000000 gives 1.
      a_styleFields0 = (a_styleFields0 >> 30);
      a_styleFields0 = a_styleFields0 & 1;

      return a_styleFields0;
   }
   
   /**
    *
    * @return 1 if the HTML flag is set, 0 otherwise.
    */
   private static long parseIsTextHTML(long a_styleFields0)
   {
      // Tests bit 31, which lies beyond int range when set, which is why callers parse the field
      // as a long; example: 0x80000000 (2147483648) gives 1.
      a_styleFields0 = (a_styleFields0 >> 31);
      a_styleFields0 = a_styleFields0 & 1;

      return a_styleFields0;
   }
   
   /**
    *
    * @return 1 if the hyperlink flag is set, 0 otherwise.
    */
   private static long parseHaveTextHyperlink(long a_styleFields1)
   {
      // Tests bit 3 of the second STYFIELDS value; example: 8 gives 1 and 16 gives 0.
      a_styleFields1 = (a_styleFields1 >> 3);
      a_styleFields1 = a_styleFields1 & 1;

      return a_styleFields1;
   }
   
   /**
    *
    * @return 1 if the hyperlink flag is set, 0 otherwise.
    */
   private static long parseIsTextHyperlink(long a_styleFields1)
   {
      // Tests bit 4 of the second STYFIELDS value; example: 16 gives 1.
      a_styleFields1 = (a_styleFields1 >> 4);
      a_styleFields1 = a_styleFields1 & 1;

      return a_styleFields1;
   }
   
   /**
    *
    * @return 1 if the wrap text flag is set, 0 otherwise.
    */
   private static long parseIsTextWrapped(long a_styleFields0)
   {
      // Tests bit 2; example: 6 (binary 110) gives 1.
      a_styleFields0 = (a_styleFields0 >> 2);
      a_styleFields0 = a_styleFields0 & 1;

      return a_styleFields0;
   }
   /**
    *
    * @return 1 if the row auto fit flag is set, 0 otherwise.
    */
   private static long parseHaveRowByRowAutoFit(long a_styleFields1)
   {
      // The same bit 2 test, applied to the second STYFIELDS value.
      a_styleFields1 = (a_styleFields1 >> 2);
      a_styleFields1 = a_styleFields1 & 1;

      return a_styleFields1;
   }
      
   
   /**
    * Reads the display hint (NONE, HTML or LINK) from the last parsed style fields.
    * @return Display hint type.
    */
   public String getDisplayHintType()
   {
	   String displayHintType = DisplayHintNONE;
	   
	   long vHaveTextHTML=0;
		  long vIsTextHTML=0;
		  
		  long vHaveTextHyperlink=0;
		  long vIsTextHyperlink=0;
		  
		  long vStyleFields0=0;
		  long vStyleFields1=0;
		  
	  /*
      * STYFIELDS0
      */
      String sStyleFields0 = getStyleFields(STYFIELDS0_INDEX);
      // Both STYFIELDS values must be present, so missing either one returns NONE.
      if (sStyleFields0 == null)
      {
		  return displayHintType;
      }
      // Parsed as a long because bit 31 of the first value can be set, e.g. 3221225472
      // (0xC0000000), which Integer.parseInt would reject.
      vStyleFields0 = Long.parseLong(sStyleFields0);
	  
      /*
       * STYFIELDS1
       */
      String sStyleFields1 = getStyleFields(STYFIELDS1_INDEX);
      if (sStyleFields1 == null)
      {
    	  return displayHintType;
      }
      vStyleFields1 = Long.parseLong(sStyleFields1);
      
      
      
      
      // Zero or negative values skip the bit tests and leave the flags at 0.
      if(vStyleFields0>0)
      {
    	  vHaveTextHTML = parseHaveTextHTML(vStyleFields0); 
    	  vIsTextHTML = parseIsTextHTML(vStyleFields0);
		  
      }
      
      if(vStyleFields1>0)
      {
    	  vHaveTextHyperlink = parseHaveTextHyperlink(vStyleFields1); 
    	  vIsTextHyperlink = parseIsTextHyperlink(vStyleFields1);
		  
      }
      // Both HTML bits, 30 and 31, must be set for HTML.
      if (vHaveTextHTML==1 && vIsTextHTML==1)
      {
    	   displayHintType = DisplayHintHTML;
      }
      // LINK is tested last, so when both pairs are set, e.g. first value 0xC0000000 and second
      // value 24 (bits 3 and 4), the result is LINK.
      if (vHaveTextHyperlink==1 && vIsTextHyperlink==1 )
      {
    	   displayHintType = DisplayHintLINK;    	  
      }
	   
	   
	   return displayHintType;
   }
}
