// Stand-in for the Eclipse workbench (org.eclipse.ui), the host program: only what the code calls,
// and startWorkbench for a caller doing the host's part.
package org.eclipse.ui;

public final class PlatformUI
{
	private static IWorkbench workbench;

	public static void startWorkbench(IWorkbench running)
	{
		workbench = running;
	}

	public static boolean isWorkbenchRunning()
	{
		return workbench != null;
	}

	public static IWorkbench getWorkbench()
	{
		return workbench;
	}
}
