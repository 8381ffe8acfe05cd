package com.oracle.cx.mobilesdk;

/**
 * The small tasks the data collector queues on its task thread.
 */
final class ORATaskFactory {

    private ORATaskFactory() {
    }

    static ORATask<String> runAppendUrl(final ORASession session, final String url) {
        return new ORATask<String>() {
            @Override
            String runTask() {
                return session.appendSessionParamsToUrl(url);
            }

            @Override
            ORADebugHook.ORADebugEventType getTaskType() {
                return ORADebugHook.ORADebugEventType.APPEND_SESSION_INFO;
            }
        };
    }

    static ORATask<Void> runSetSessionInfo(final ORASession session, final ORAEventMap sessionInfo) {
        return new ORATask<Void>() {
            @Override
            Void runTask() {
                session.setSessionInfo(sessionInfo);
                return null;
            }

            @Override
            ORADebugHook.ORADebugEventType getTaskType() {
                return ORADebugHook.ORADebugEventType.SET_SESSION_INFO;
            }
        };
    }

    /**
     * Applies the setting to the configuration; with persist set, the value is also kept in the
     * configuration's shared store, where getConfigValue finds settings it does not know.
     */
    static ORATask<Boolean> runSetConfigSetting(final ORABaseConfig config, final String name, final String value,
                                               final boolean persist) {
        return new ORATask<Boolean>() {
            @Override
            Boolean runTask() {
                boolean applied = config.setConfig(name, value, persist);
                if (applied && persist) {
                    config.getSharedStore().set(name, value);
                }
                return applied;
            }

            @Override
            ORADebugHook.ORADebugEventType getTaskType() {
                return ORADebugHook.ORADebugEventType.SET_CONFIG_SETTING;
            }
        };
    }
}
