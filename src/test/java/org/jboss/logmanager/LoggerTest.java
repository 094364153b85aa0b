/*
 * Checks what the woven Logger sends to the log sink by swapping System.out for an in-memory
 * buffer, passing an ExtLogRecord to Logger.logRaw and matching the printed text. setUp redirects
 * output and turns the log sink on, and tearDown undoes both. tearDown also clears the two trace
 * properties and runs the configuration observers, so a setting changed by one test is read again
 * before the next.
 */
package org.jboss.logmanager;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Level;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import valvadex.agent.conf.ConfLogSink;
import valvadex.jboss.logging3_3.WeaveConf;
import valvadex.lang.conf.ConfObserver;

public class LoggerTest {
	private final PrintStream out = System.out;
	private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

	@Before
	public void setUp() {
		System.setOut(new PrintStream(sent));
		ConfLogSink.logsink_enabled = true;
	}

	@After
	public void tearDown() {
		System.setOut(out);
		ConfLogSink.logsink_enabled = false;
		System.clearProperty("trace_jboss_logging_enabled");
		System.clearProperty("trace_jboss_logging_stack_depth");
		// Runs after the properties are cleared, so the observers see them unset.
		ConfObserver.run();
	}

	private String log(Throwable thrown) {
		ExtLogRecord record = new ExtLogRecord(Level.INFO, "started", Logger.class.getName());
		record.setLoggerName("app");
		record.setThrown(thrown);
		new Logger().logRaw(record);
		// Returns everything printed since setUp, because only the last test resets the buffer.
		return sent.toString();
	}

	@Test
	public void sendsRecordAsAppLogLine() {
		String line = log(null);
		// The time is matched as any digits, since it differs on each run.
		assertTrue(line, line.matches("AppLog \\d+ \\{level=INFO\\} \\{loggeClass=org.jboss.logmanager.Logger, loggerName=app,"
				+ " loggerSource=org.jboss.logmanager.LoggerTest.log, threadName=main\\} started\n"));
	}

	@Test
	public void exceptionGivesClassMessageAndFramesUpToDepth() {
		WeaveConf.trace_jboss_logging_stack_depth = 2;
		Exception e = new IllegalStateException("boom");
		String line = log(e);
		assertTrue(line, line.contains("{exception=java.lang.IllegalStateException, level=INFO}"));
		// With depth 2: the class and message, then exactly two tab-indented frames, then a blank
		// line.
		assertTrue(line, line.endsWith("} started\njava.lang.IllegalStateException: boom\n\t" + e.getStackTrace()[0] + "\n\t" + e.getStackTrace()[1] + "\n\n"));
	}

	@Test
	public void sendsNothingWithoutRecordOrLogSink() {
		// Its output stays in the buffer, so the empty result below checks both cases.
		new Logger().logRaw(null);
		ConfLogSink.logsink_enabled = false;
		assertEquals("", log(null));
	}

	@Test
	public void settingsAreReadAgainOnChange() {
		assertEquals(50, WeaveConf.trace_jboss_logging_stack_depth);
		// A depth of -1 gives no frames at all.
		System.setProperty("trace_jboss_logging_stack_depth", "-1");
		ConfObserver.run();
		assertTrue(log(new IllegalStateException("boom")).endsWith("} started\njava.lang.IllegalStateException: boom\n\n"));
		sent.reset();
		// Turns output off even though the log sink is still on.
		System.setProperty("trace_jboss_logging_enabled", "false");
		ConfObserver.run();
		assertEquals("", log(null));
	}
}
