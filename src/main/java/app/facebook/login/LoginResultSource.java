package app.facebook.login;

import d.f.f.L;
import d.f.m_2;

import r.t_2;

/**
 * Keeps the source given at login as a public final field. It adds no methods of its own.
 */
public final class LoginResultSource
        implements m_2<L> {
    public final t_2 source;

    public LoginResultSource(t_2 source) {
        this.source = source;
    }
}
