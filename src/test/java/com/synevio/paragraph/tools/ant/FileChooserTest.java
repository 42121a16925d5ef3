/*
 * Runs FileChooser end to end in a separate JVM with a real Robot. start builds a temp directory
 * holding two files, launches the process and waits for its window. The tests then send keys, and
 * end reads standard output and requires exit code 0. start must run before type, because it
 * creates the robot.
 */
package com.synevio.paragraph.tools.ant;

import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.assertEquals;

import java.awt.*;
import java.io.File;
import java.nio.file.*;

import org.junit.Test;

public class FileChooserTest {
	Robot robot;

	Process start() throws Exception {
		Path tmp = Files.createTempDirectory("fc");
		Path db = Files.createDirectory(tmp.resolve("DBFiles"));
		Files.createFile(db.resolve("a.txt"));
		Files.createFile(db.resolve("B.SQL"));
		robot = new Robot();
		// Lets focus follow each key.
		robot.setAutoDelay(100);
		Point c = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
		Color before = robot.getPixelColor(c.x, c.y);
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), FileChooser.class.getName())
				.directory(Files.createDirectory(tmp.resolve("run")).toFile()).start();
		// Polls until the screen-centre pixel changes, which is taken as the window appearing; if
		// nothing paints there, only the test timeout ends the loop.
		while (robot.getPixelColor(c.x, c.y).equals(before)) {
			Thread.sleep(50);
		}
		robot.delay(500);
		return p;
	}

	void type(int... keys) {
		for (int k : keys) {
			robot.keyPress(k);
		}
		// Releases in reverse order, so type(VK_SHIFT, VK_TAB) sends Shift+Tab as one chord.
		for (int i = keys.length; i-- > 0;) {
			robot.keyRelease(keys[i]);
		}
	}

	String end(Process p) throws Exception {
		// Reads all output before waitFor, so a child blocked on a full pipe cannot stall.
		String out = new String(p.getInputStream().readAllBytes()).trim();
		assertEquals(0, p.waitFor());
		return out;
	}

	@Test(timeout = 60000)
	public void pick() throws Exception {
		Process p = start();
		type(VK_SHIFT, VK_TAB);
		type(VK_DOWN);
		type(VK_ENTER);
		assertEquals("B.SQL", new File(end(p)).getName());
	}

	@Test(timeout = 60000)
	public void cancel() throws Exception {
		Process p = start();
		type(VK_ESCAPE);
		// Escape must leave empty trimmed output.
		assertEquals("", end(p));
	}
}
