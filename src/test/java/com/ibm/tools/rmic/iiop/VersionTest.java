/*
 * Tests the tools' Version class: the line it prints and returns, its build level, what it reports
 * about the runtime's Version class found on the class path, and how it behaves when that runtime
 * class cannot be loaded.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class VersionTest {
  private static final String LINE = "IBM Compiler for RMI over IIOP build orb727-20161012.00";

  @Test
  public void mainPrintsTheToolsVersion() {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush plus restoring System.out in finally keeps the capture from leaking into later
    // tests.
    System.setOut(new PrintStream(bytes, true));
    try {
      Version.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // main must print LINE followed by the platform line separator.
    assertEquals(LINE + System.lineSeparator(), bytes.toString());
  }

  @Test
  public void tellsTheToolsVersion() {
    assertEquals(LINE, Version.asString());
    assertEquals("orb727-20161012.00", Version.getBuildLevel());
  }

  @Test
  public void findsTheRuntimeOnTheClassPath() {
    assertTrue(Version.runtimeIsLoadable());
    assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
    assertTrue(Version.runtimeAndToolsAreCompatible());
    assertEquals(Version.getVersionMajor(), Version.getRuntimeVersionMajor());
  }

  @Test
  public void worksWithoutTheRuntime() throws Exception {
    URL classes = Version.class.getProtectionDomain().getCodeSource().getLocation();
    // A null parent means classes come only from the tools' own location, apart from bootstrap
    // classes.
    ClassLoader hiding = new URLClassLoader(new URL[] {classes}, null) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Refusing just this name makes the runtime look absent.
        if (name.equals("com.ibm.rmi.util.Version")) {
          throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
      }
    };
    // Reflection is needed because this loader's copy of Version is a distinct class from the
    // statically linked one.
    Class<?> tools = Class.forName(Version.class.getName(), true, hiding);
    assertEquals(false, tools.getMethod("runtimeIsLoadable").invoke(null));
    assertNull(tools.getMethod("getRuntimeBuildLevel").invoke(null));
    assertEquals(false, tools.getMethod("runtimeAndToolsAreCompatible").invoke(null));
  }
}
