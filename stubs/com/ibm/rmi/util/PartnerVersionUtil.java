// Stand-in for the CORBA runtime's PartnerVersionUtil, which can't be had here.
package com.ibm.rmi.util;

/** The runtime's major version, which the tools inline at compile time. */
public class PartnerVersionUtil {
  public static final short ORB_MAJOR = 7;
}
