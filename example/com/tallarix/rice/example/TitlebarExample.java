/*
 * Opens two shells titled "Rice" and registers them as the running workbench's windows. It then
 * sends each command-line argument as a notification and prints both titles after each one. A
 * final empty notification restores the titles before the display is disposed.
 */
package com.tallarix.rice.example;

import com.tallarix.rice.utils.ApplicationTitlebarNotifier;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Does the host's part: two workbench windows titled "Rice", then a notification for each argument
 */
public class TitlebarExample
{
	public static void main(String[] args)
	{
		Display display = Display.getDefault();
		Shell[] shells = { new Shell(display), new Shell(display) };
		for(Shell shell : shells)
		{
			shell.setText("Rice");
			shell.open();
		}
		PlatformUI.startWorkbench(() -> new IWorkbenchWindow[] { () -> shells[0], () -> shells[1] });

		for(String arg : args)
			show(display, shells, arg);
		show(display, shells, "");
		display.dispose();
	}

	private static void show(Display display, Shell[] shells, String notification)
	{
		ApplicationTitlebarNotifier.getInstance().performUpdate(notification);
		// Dispatches events until the queue is empty, so that queued title changes apply before
		// the titles are printed.
		while(display.readAndDispatch())
			;
		for(Shell shell : shells)
			System.out.println(shell.getText());
	}
}
