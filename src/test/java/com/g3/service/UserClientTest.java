/*
 * Runs the same checks against both UserClient implementations, UserClientImp and UserHttpClient,
 * each of which must reach a UserCenterStub started once on loopback before all tests, on the port
 * taken from the usercenter.url system property. The tests cover login by name and password,
 * lookup by token, a null result while the server is down, and getUser(request, systemid). For
 * that last call the session cache is keyed by the token cookie's value, and a cached user is
 * reused only when it belongs to the requested system. Requests and sessions are Mockito mocks, so
 * the tests can check which session writes happen.
 */
package com.g3.service;

import com.g3.model.model.T_system;
import com.g3.model.model.User;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import usercenter.UserCenterStub;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import java.io.IOException;
import java.net.URI;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

/**
 * 两个客户端对着用户中心替身的测试，地址由 surefire 的 usercenter.url 给出
 */
class UserClientTest {
    /**
     * Only the port is read from the property; if usercenter.url is unset, URI.create throws and
     * the class fails to initialise.
     */
    private static final int port = URI.create(System.getProperty("usercenter.url")).getPort();
    private static HttpServer userCenter;

    @BeforeAll
    static void startUserCenter() throws IOException {
        userCenter = UserCenterStub.start(port);
    }

    @AfterAll
    static void stopUserCenter() {
        // stop(0) closes the server at once without waiting for open exchanges.
        userCenter.stop(0);
    }

    /**
     * JUnit calls this provider for each parameterized method, so each test gets fresh clients.
     */
    static Stream<UserClient> clients() {
        return Stream.of(new UserClientImp(), new UserHttpClient());
    }

    @ParameterizedTest
    @MethodSource("clients")
    void loginChecksNameAndPassword(UserClient client) {
        User user = client.login("demo_user", "demo_user", 39);
        assertEquals("demo_user", user.getUser().getUsername());
        assertEquals(39, user.getSystem().getId());
        assertEquals("/index.do", user.getMenuList().get(0).getUrl());
        assertEquals("/index.do", user.getRoleMatchList().get(0).getMatchPath());
        assertEquals("普通用户", user.getRoleList().get(0).getRolename());
        // A wrong password makes the stub answer {}, so the client returns a User whose user part
        // is null; a bare null is reserved for an unreachable server.
        assertNull(client.login("demo_user", "wrong", 39).getUser());
    }

    @ParameterizedTest
    @MethodSource("clients")
    void givesNullWhenTheUserCenterIsDown(UserClient client) throws IOException {
        // Stopping the shared server makes connections fail; the finally block starts a new one on
        // the same port so later tests and the @AfterAll stop still work.
        userCenter.stop(0);
        try {
            assertNull(client.login("demo_user", "demo_user", 39));
            // The session holds a user of system 13 while system 39 is asked for, which forces a
            // token lookup against the stopped server instead of a session hit.
            assertNull(client.getUser(request("admin-token", session("admin-token", userOf(13))), 39));
        } finally {
            userCenter = UserCenterStub.start(port);
        }
    }

    @ParameterizedTest
    @MethodSource("clients")
    void getUserByToken(UserClient client) {
        User user = client.getUser("admin-token", 13);
        assertEquals("admin", user.getUser().getUsername());
        assertEquals("管理员", user.getRoleList().get(0).getRolename());
        assertNull(client.getUser("no-such-token", 13).getUser());
    }

    @ParameterizedTest
    @MethodSource("clients")
    void getUserByRequestWithoutTokenCookieIsNull(UserClient client) {
        HttpServletRequest request = mock(HttpServletRequest.class);
        // An unstubbed mock returns null from getCookies(), so a request with no cookies must give
        // null. The next check shows that only a cookie named token counts, not any cookie holding
        // the token value.
        assertNull(client.getUser(request, 39));
        when(request.getCookies()).thenReturn(new Cookie[]{new Cookie("JSESSIONID", "admin-token")});
        assertNull(client.getUser(request, 39));
    }

    @ParameterizedTest
    @MethodSource("clients")
    void getUserByRequestKeepsTheSessionUserOfThatSystem(UserClient client) {
        User kept = userOf(1000);
        HttpSession session = session("no-such-token", kept);
        // The token is unknown to the stub, so returning this same object proves the cached user
        // of the requested system was used without any lookup.
        assertSame(kept, client.getUser(request("no-such-token", session), 1000));
        verify(session, never()).setAttribute(anyString(), any());
    }

    @ParameterizedTest
    @MethodSource("clients")
    void getUserByRequestRefillsTheSessionFromTheToken(UserClient client) {
        // A null entry means nothing is cached, and a user of system 13 is stale for system 39.
        // Both cases must fetch by token and store the result under the token.
        for (User kept : new User[]{null, userOf(13)}) {
            HttpSession session = session("admin-token", kept);
            User user = client.getUser(request("admin-token", session), 39);
            assertEquals("admin", user.getUser().getUsername());
            assertEquals(39, user.getSystem().getId());
            verify(session).setAttribute("admin-token", user);
        }
    }

    /**
     * Builds a minimal User carrying only a system id, which is enough for the same-system check.
     */
    private static User userOf(int systemid) {
        T_system system = new T_system();
        system.setId(systemid);
        User user = new User();
        user.setSystem(system);
        return user;
    }

    /**
     * Stubs both getAttribute and the deprecated getValue, so the cached user is seen whichever
     * one the client reads; any other key gives null.
     */
    @SuppressWarnings("deprecation")
    private static HttpSession session(String token, User kept) {
        HttpSession session = mock(HttpSession.class);
        when(session.getAttribute(token)).thenReturn(kept);
        when(session.getValue(token)).thenReturn(kept);
        return session;
    }

    /**
     * Builds a request whose only cookie is token=<token> and whose getSession() returns the given
     * mock.
     */
    private static HttpServletRequest request(String token, HttpSession session) {
        HttpServletRequest request = mock(HttpServletRequest.class);
        when(request.getCookies()).thenReturn(new Cookie[]{new Cookie("token", token)});
        when(request.getSession()).thenReturn(session);
        return request;
    }
}
