/*
 * Drives the singleton notifier against two shells that act as workbench windows, and checks their
 * titles after pumping the display. Each test instance creates new shells and resets them to
 * "Rice", while PlatformUI's static workbench field stays set from one case to the next.
 */
package com.tallarix.rice.utils;

import static org.junit.Assert.assertEquals;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The singleton keeps its base title for the whole JVM, so the cases run in name order
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ApplicationTitlebarNotifierTest
{
	private final Display display = Display.getDefault();
	private final Shell[] shells = { new Shell(display), new Shell(display) };

	@Before
	public void resetTitles()
	{
		for(Shell shell : shells)
			shell.setText("Rice");
	}

	/**
	 * Titles are compared only for the first titles.length shells, so update("Saving") asserts
	 * nothing.
	 */
	private void update(String notification, String... titles)
	{
		ApplicationTitlebarNotifier.getInstance().performUpdate(notification);
		while(display.readAndDispatch())
			;
		for(int i=0 ; i<titles.length ; i++)
			assertEquals(titles[i], shells[i].getText());
	}

	private void startWorkbench()
	{
		PlatformUI.startWorkbench(() -> new IWorkbenchWindow[] { () -> shells[0], () -> shells[1] });
	}

	@Test
	public void a_notRunningChangesNothingAndBaseTitleIsReadLater()
	{
		update("Saving", "Rice", "Rice");
		// The expected "Rice | Saving" on both shells means the base title must not come from this
		// shell's current text.
		shells[1].setText("Other");
		startWorkbench();
		update("Saving", "Rice | Saving", "Rice | Saving");
	}

	@Test
	public void b_showNotification()
	{
		startWorkbench();
		update("Saving", "Rice | Saving", "Rice | Saving");
		update("Saved", "Rice | Saved", "Rice | Saved");
	}

	@Test
	public void c_clearNotification()
	{
		startWorkbench();
		update("Saving", "Rice | Saving", "Rice | Saving");
		update("", "Rice", "Rice");
	}

	@Test
	public void d_disposedShellIsSkipped()
	{
		startWorkbench();
		// Only the second shell is checked directly, because SWT throws when reading the text of a
		// disposed shell.
		shells[0].dispose();
		update("Saving");
		assertEquals("Rice | Saving", shells[1].getText());
	}
}
