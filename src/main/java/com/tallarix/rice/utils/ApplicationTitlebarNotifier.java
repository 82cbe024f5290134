package com.tallarix.rice.utils;

import com.tallarix.common.util.IApplicationTitlebarNotifier;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class ApplicationTitlebarNotifier 
	implements IApplicationTitlebarNotifier<String>
{
	// The single instance
	private static ApplicationTitlebarNotifier instance;

	// Data Members
	private boolean baseTitleInitialized = false;
	private String applicationBaseTitle = "";
	
	/**
	 * Get the singleton instance
	 * @return the shared notifier
	 */
	public static ApplicationTitlebarNotifier getInstance()
	{
		if(instance == null)
			instance = new ApplicationTitlebarNotifier();
		
		return instance;
	}

	/**
	 * Perform notification update
	 * @param titlebarNotification
	 */
	@Override
	public void performUpdate(String titlebarNotification) 
	{	
		// Shell access must run on the SWT UI thread, so the work is queued there and this method
		// returns before any title changes.
		Display.getDefault().asyncExec(() -> {
			// The base title is read only once, from the first window; if no live window exists
			// yet, it is retried on the next update.
			if (baseTitleInitialized == false)
				initializeBaseTitle();

			updateTitleBarNotification(titlebarNotification);
		});
	}

	/**
	 * Update the title bar notification
	 * @param titlebarNotification
	 */
	private void updateTitleBarNotification(String titlebarNotification)
	{		
		Shell[] applicationShells = getWindowsApplicationShells();
		if(applicationShells != null)
		{
			for(Shell applicationShell : applicationShells)
				setShellText(applicationShell, titlebarNotification);
		}
	
	}
	
	/**
	 * Initialize the base title so that we can append the notification to the base title string
	 */
	private void initializeBaseTitle()
	{	
		Shell[] applicationShells = getWindowsApplicationShells();
		if(applicationShells == null || applicationShells.length <= 0)
		{
			return;
		}
		
		Shell shell = applicationShells[0];
		if(shell != null && shell.isDisposed() == false)
		{	
			applicationBaseTitle = shell.getText();
			baseTitleInitialized = true;
		}
	}
	
	/**
	 * Helper method to fetch all window's application shells
	 * @return Shell[]
	 */
	private Shell[] getWindowsApplicationShells()
	{
		Shell[] 	shells 			= null;
		
		if(PlatformUI.isWorkbenchRunning() == false)
			return shells;
	
		IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
		// Slots for missing or disposed shells stay null, so callers must null-check each entry.
		shells = new Shell[windows.length];
		for (int i=0 ; i<windows.length ; i++)
		{			
			Shell shell = windows[i].getShell();
			if (shell != null && shell.isDisposed() == false)
				shells[i] = shell;
		}
		
		return shells;
	}
	
	/**
	 * Sets the shell with text
	 * @param shell
	 * @param text
	 */
	private void setShellText(Shell shell, String text)
	{
		if(shell != null && shell.isDisposed() == false)
		{
			// An empty notification restores the base title; otherwise, for example, base "App"
			// with "Saving" gives "App | Saving".
			if(text.isEmpty() == true)
				shell.setText(applicationBaseTitle);
			else
				shell.setText(applicationBaseTitle + " | " + text);
		}
	}
	
}
