// Stand-in for the Eclipse workbench (org.eclipse.ui), the host program: only what the code calls.
package org.eclipse.ui;

public interface IWorkbench
{
	IWorkbenchWindow[] getWorkbenchWindows();
}
