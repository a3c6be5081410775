// Stand-in for the CORBA runtime's Version class, which can't be had here.
package com.ibm.rmi.util;

/** Version of the stand-in CORBA runtime. */
public class Version {
  public static String getBuildLevel() {
    return "stub-runtime";
  }

  public static short getVersionMajor() {
    return PartnerVersionUtil.ORB_MAJOR;
  }
}
