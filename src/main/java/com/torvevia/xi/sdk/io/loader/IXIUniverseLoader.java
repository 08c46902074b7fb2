package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.IOException;

public interface IXIUniverseLoader {

  // load mask
  public static final int LOAD_CONNECTION = 1;
  
  public static final int LOAD_TABLES = 2;
  
  public static final int LOAD_JOINS = 4;
  
  public static final int LOAD_CLASSES = 8;
  
  public static final int LOAD_GRAPHICAL_COMMENT = 16;
  
  public static final int LOAD_LOVS = 32;
  
  public static final int LOAD_PROMPT = 64;
  
  public static final int LOAD_LOCALIZATION = 128;

  public static final int LOAD_UPWARDAGGREGATEAWARE = 256;

  

  /**
   * loads a universe
   * @param file
   */
  public XIUniverse load(File file) throws IOException;
	
  
  /**
   * gets the current load mask
   */
  public int getLoadMask();
  
  /**
   * sets the load mask
   * @param mask
   */
  public int setLoadMask(int mask);
  
  /**
   * enables or disables some predefined mask
   * @param mask the bitorded mask
   * @param enable true to enable, false to disable
   */
  public int enableMask(int mask, boolean enable);


  /**
   * sets the core universe provider
   * @param provider
   */
   public void setCoreUniverseProvider(IXICoreUniverseProvider provider);
 
  
  /**
   * sets the core handler
   * @param handler
   */
  public void setLoaderHandler(IXILoaderHandler handler);
  
  /**
   * gets the localizer of the loader
   */
  public UnvLocalizer getLocalizer();

  /**
   * For test only !
   */
  public void setForTestOnly();
  
  /**
   * choose if you want the universe to be converted to a linked one or not
   * @param convertLinkedUniverse
   */
  public void setConvertLinkedUniverse(boolean convertLinkedUniverse);

  /**
   * choose if you want to convert the old date2date LOV format
   * @param convertDate2DateOption
   */
  public void setConvertDate2DateOption(boolean convertDate2DateOption);
}
