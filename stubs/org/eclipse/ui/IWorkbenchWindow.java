// Stand-in for the Eclipse workbench (org.eclipse.ui), the host program: only what the code calls.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

public interface IWorkbenchWindow
{
	Shell getShell();
}
