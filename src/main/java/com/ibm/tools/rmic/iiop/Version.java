package com.ibm.tools.rmic.iiop;

import com.ibm.rmi.util.PartnerVersionUtil;

/**
 * Version information and a main that prints the compiler version
 * when run stand alone (java Version).
 */
public class Version {
  public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";

  public static final String BUILD = getBuildId();
  /**
   * BUILD must be initialized above this line; if it were declared after FULL, FULL would contain
   * "null".
   */
  public static final String FULL = PROJECT_NAME + " build " + BUILD;
    
  private static String runtimeBuildLevel = null;
  private static short runtimeVersionMajor = 0;
  private static short inlineVersionMajor = PartnerVersionUtil.ORB_MAJOR;

  static {
    try {
      // Check for the runtime class first; if it is absent, runtimeBuildLevel stays null and
      // runtimeIsLoadable reports false.
      Class.forName("com.ibm.rmi.util.Version");
          
      try {
        runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel();
      } catch (NoSuchMethodError e) {
        // In case getBuildLevel does not exist in this CORBA runtime, default to "unknown"
        runtimeBuildLevel = "unknown";
      }
          
      try {
        runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
      } catch (NoSuchMethodError e) {
        // In case getVersionMajor does not exist in this IBM CORBA runtime, leave it as 0
      }
    } catch (ClassNotFoundException e) {
      runtimeBuildLevel = null;
    }
  }
    
  private static String getBuildId() {
    return "orb727-20161012.00";
  }

  public static String asString() {
    return FULL;
  }
  public static String getBuildLevel() {
    return BUILD;
  }

  public static String getRuntimeBuildLevel() {
    return runtimeBuildLevel;
  }

  public static boolean runtimeIsLoadable() {
    return (runtimeBuildLevel != null);
  }

  public static boolean runtimeAndToolsAreCompatible() {
    // runtimeVersionMajor stays 0 when the runtime or its getVersionMajor is missing, so this is
    // false unless the tools' major is also 0.
    return (runtimeVersionMajor == inlineVersionMajor);
  }

  public static short getVersionMajor() {
    return inlineVersionMajor;
  }

  public static short getRuntimeVersionMajor() {
    return runtimeVersionMajor;
  }
    
  public static void main(String args[]) {
    System.out.println(FULL);
  }

}
