package com.tallarix.common.util;

/**
 * Shows a notification after the application's title
 * @param <T> the notification type
 */
public interface IApplicationTitlebarNotifier<T>
{
	/**
	 * Perform notification update; an empty notification restores the base title
	 * @param titlebarNotification
	 */
	void performUpdate(T titlebarNotification);
}
