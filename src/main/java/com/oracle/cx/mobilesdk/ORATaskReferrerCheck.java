/*
 * Waits a bounded time for a "referrer" entry in the "ORAReferrerStore" preferences and returns
 * it, storing "unknown" when none arrives in time. A known referrer that differs from
 * "lastReferrerSent" is recorded there.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

final class ORATaskReferrerCheck extends ORATask<String>
{

	static final String CUSTOM_EVENT_PATH = "/CampaignReferrer";
	static final String CUSTOM_EVENT_TYPE = "Referrer Check";
	static final String CUSTOM_EVENT_DESC = "Campaign Referrer";
	static final String UNKNOWN = "unknown";
	private final Context mContext;
	private static final int DELAY_MILLIS = 10;

	ORATaskReferrerCheck(Context context)
	{
		mContext = context;
	}

	@Override
	protected String runTask()
	{

		ORASharedPrefsManager referrerManager = new ORASharedPrefsManager("ORAReferrerStore", mContext);

		waitForReferrer(referrerManager);

		if (referrerManager.contains("referrer"))
		{
			String referrer = referrerManager.get("referrer");
			String lastReferrer = referrerManager.get("lastReferrerSent");
			// lastReferrer may be null on the first run, and equals then returns false, so the
			// first known referrer is recorded.
			if (!referrer.equals(UNKNOWN) && !referrer.equals(lastReferrer))
			{
				referrerManager.set("lastReferrerSent", referrer);
			}
		}
		else
		{
			// Once "unknown" is stored, later runs find the key and skip the wait.
			referrerManager.set("referrer", UNKNOWN);
		}

		return referrerManager.get("referrer");
	}

	@Override
	protected ORADebugHook.ORADebugEventType getTaskType()
	{
		return ORADebugHook.ORADebugEventType.REFERRER_CHECK;
	}

	private void waitForReferrer(ORASharedPrefsManager referrerManager)
	{
		// Example: a timeout of 1000 gives 101. The post-decrement check only breaks when the
		// value is already -1, so up to 102 sleeps of 10 ms run.
		int sleepIterations = (1 + (ORABaseConfigSettings.REFERRER_CHECK_TIMEOUT_MILLIS.getIntValue() / DELAY_MILLIS));
		boolean isDebug = ORABaseConfigSettings.DEBUG.getBoolValue();

		while (!referrerManager.contains("referrer"))
		{
			if (sleepIterations-- < 0)
			{
				break;
			}
			try
			{
				Thread.sleep(DELAY_MILLIS);
			}
			catch (InterruptedException e)
			{
				ORALog.e("InterruptedException when Thread sleep in waitForReferrer: ", e, isDebug);
				// Restoring the flag makes each later sleep throw at once, so the remaining
				// iterations pass without waiting.
				Thread.currentThread().interrupt();
			}
			catch (RuntimeException e)
			{
				ORALog.e("RuntimeException when Thread sleep in waitForReferrer: ", e, isDebug);
			}
		}
	}

	@Override
	protected boolean canBeDisabled()
	{
		return true;
	}
}
