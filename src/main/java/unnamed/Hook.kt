package unnamed

/** A caller's handle for the result of one share, kept per platform by HookRegistry. */
interface Hook
