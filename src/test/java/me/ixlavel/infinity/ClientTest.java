/*
 * Boots the game and the client once in startGame; each test then drives that shared client and
 * reads its effects from captured console output, looking only past a Console mark. A local HTTP
 * server answers the sign-in, profile and friends requests from the web map, and system properties
 * point the client's services at it. A thread plays one MineChat peer that records the hello and
 * sends one line back. Because the game, client and properties are shared, tests put back what
 * they change: session, sign-in address, Discord location, flags.
 */
package me.ixlavel.infinity;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import com.sun.net.httpserver.HttpServer;

import me.ixlavel.infinity.anticheat.checks.AutoClicker;
import me.ixlavel.infinity.gui.GuiAtticusUtil;
import me.ixlavel.infinity.module.discord.Discord;
import me.ixlavel.infinity.module.vape.Vape;
import me.ixlavel.infinity.util.CapeInfo;
import me.ixlavel.infinity.util.ChatColor;
import me.ixlavel.infinity.util.DateUtil;
import me.ixlavel.infinity.util.RainbowUtil;
import me.ixlavel.infinity.util.auth.AuthUtil;
import me.ixlavel.infinity.util.mojang.MojangAPI;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;

/**
 * The client as the game runs it: one game and one client for the class, in a real window under
 * Xvfb, with the web services on a local HTTP server and a MineChat peer on port 25510.
 */
public class ClientTest {

    /**
     * Ids as 32 hex characters without dashes, the form the profile path and friends records use;
     * STEVE is the launched session's id.
     */
    static final String STEVE = "8667ba71b85a4004af54457a9734eed7";
    static final String ALICE = "11111111222233334444555555555555";
    static final String BOB = "66666666777788889999000000000000";
    /**
     * Canned replies keyed by request path, query and raw body; each value is a three-digit
     * status, a space, then the body.
     */
    static final Map<String, String> web = new HashMap<String, String>();
    /**
     * Written by the peer thread and read by a test; volatile makes the write visible.
     */
    static volatile String chatHello;
    static Minecraft mc;
    static Infinity client;
    /**
     * Both captured in startGame, because onLoaded changes the title and later tests clear and
     * change the Discord presence.
     */
    static String splashTitle;
    static boolean idleShownAtLoad;

    @BeforeClass
    public static void startGame() throws Exception {
        // First, so everything printed from startup on is kept; several tests read from offset 0.
        Console.capture();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            // The whole body joins the lookup key; a GET adds nothing, so its key is just the URI
            // with its query.
            for (int b; (b = exchange.getRequestBody().read()) != -1;) {
                request.write(b);
            }
            String reply = web.get(exchange.getRequestURI() + request.toString("UTF-8"));
            // Unknown sign-ins get a 403 whose errorMessage AuthUtil.login throws as its message.
            if (reply == null && exchange.getRequestURI().getPath().equals("/authenticate")) {
                reply = "403 {\"error\":\"ForbiddenOperationException\",\"errorMessage\":\"Invalid credentials.\"}";
            }
            // The reply is cut at fixed places: characters 0 to 2 are the status and the body
            // starts at index 4.
            byte[] body = reply == null ? new byte[0] : reply.substring(4).getBytes(StandardCharsets.UTF_8);
            // No canned reply gives 204 with length -1, meaning no body; MojangAPI accepts only
            // 200, so an unknown UUID throws.
            exchange.sendResponseHeaders(reply == null ? 204 : Integer.parseInt(reply.substring(0, 3)), reply == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This body must equal AuthUtil's JSON exactly, field order included, or the 403 fallback
        // answers instead.
        web.put("/authenticate{\"agent\":{\"name\":\"Minecraft\",\"version\":1},\"username\":\"alex@example.test\",\"password\":\"secret\"}",
            "200 {\"accessToken\":\"token-1\",\"selectedProfile\":{\"id\":\"" + ALICE + "\",\"name\":\"Alex\"}}");
        // The first friend's name can't be looked up.
        web.put("/friends?key=00000000-0000-0000-0000-000000000000&uuid=" + STEVE,
            "200 {\"success\":true,\"records\":[{\"uuidSender\":\"" + STEVE + "\",\"uuidReceiver\":\"" + BOB + "\"},{\"uuidSender\":\"" + ALICE + "\",\"uuidReceiver\":\"" + BOB + "\"}]}");
        // Only ALICE and BOB have profiles; STEVE's lookup gets the empty 204.
        web.put("/session/minecraft/profile/" + ALICE, "200 {\"id\":\"" + ALICE + "\",\"name\":\"Alice\"}");
        web.put("/session/minecraft/profile/" + BOB, "200 {\"id\":\"" + BOB + "\",\"name\":\"Bob\"}");
        String base = "http://localhost:" + server.getAddress().getPort();
        // Each service reads its property on every call, so these are set before the client starts
        // and can be swapped for a single test.
        System.setProperty("mojang.auth.url", base);
        System.setProperty("mojang.session.url", base);
        System.setProperty("hypixel.api.url", base);

        // Bound before the client starts, so the client's first MineChat connect finds a listener
        // instead of failing and retrying.
        ServerSocket chat = new ServerSocket(25510);
        // Serves one connection only: reads the hello line, sends one line, then blocks until one
        // more line arrives or the socket closes.
        Thread peer = new Thread(() -> {
            try (Socket socket = chat.accept(); BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
                chatHello = in.readLine();
                // Another player's line, a little later.
                Thread.sleep(300);
                socket.getOutputStream().write("Alex|hi all\n".getBytes(StandardCharsets.UTF_8));
                in.readLine();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Daemon, so its blocked read never keeps the JVM alive after the tests.
        peer.setDaemon(true);
        peer.start();

        // The game's part, as the launcher does it.
        mc = new Minecraft(new Session("Steve", STEVE, "0"));
        client = Infinity.getInfinityClient();
        client.onStartup();
        Display.create();
        client.onSplashScreen();
        // Read right after the splash step, because onLoaded sets the final title that lifecycle
        // checks.
        splashTitle = Display.getTitle();
        int mark = Console.mark();
        client.onLoaded();
        idleShownAtLoad = Console.waitFor("[Discord] Presence: IGN: Steve | Idle | logo-512 ", mark, 5);
    }

    @Test
    public void lifecycle() {
        // Offset 0, because these lines print during onStartup, before any test can take a mark.
        assertTrue(Console.since(0).contains("[Infinity PvP AntiCheat] Starting AntiCheat Service...\n"
            + "There was an error while logging into the debug account."));
        assertNotNull(client.getAntiCheat());
        assertEquals("Loading Infinity PvP Client...", splashTitle);
        assertNotNull(client.getVersionManager());
        assertNotNull(client.getVape());
        assertNotNull(client.getRadio());
        assertNotNull(client.getKeybinds());
        assertNotNull(client.getMineChat());
        assertNotNull(client.getHypixel());
        assertEquals("Infinity PvP Client - Minecraft 1.8.8 - BETA-0.4.1", Display.getTitle());
        assertEquals(Discord.ClientLocation.IDLE, client.getDiscord().getLocation());
        int mark = Console.mark();
        client.onShutdown();
        assertTrue(Console.since(mark).contains("[Discord] Shut down"));
    }

    static GuiButton button(int id) {
        for (GuiButton button : mc.currentScreen.buttonList) {
            if (button.id == id) {
                return button;
            }
        }
        throw new AssertionError("no button " + id);
    }

    static void click(int id) throws IOException {
        // A left click one pixel inside the button's top-left corner, which GuiScreen.mouseClicked
        // passes to actionPerformed.
        mc.currentScreen.mouseClicked(button(id).xPosition + 1, button(id).yPosition + 1, 0);
    }

    @Test
    public void discordPresenceShownAtLoadAndToggledFromSettings() throws Exception {
        assertTrue(idleShownAtLoad);
        mc.displayGuiScreen(new GuiAtticusUtil());
        int mark = Console.mark();
        // Button 2 toggles Discord; its label flips between Enable and Disable on each click.
        click(2);
        assertTrue(Console.since(mark).contains("Disabling\n[Discord] Presence cleared"));
        assertEquals("Enable Discord", button(2).displayString);
        click(2);
        assertEquals("Disable Discord", button(2).displayString);
        assertTrue(Console.waitFor("[Discord] Presence: IGN: Steve | Idle", mark, 5));
    }

    @Test
    public void discordPresenceOnServerAndInLocalWorld() throws Exception {
        Discord discord = client.getDiscord();
        int mark = Console.mark();
        // With server data set, the in-game presence shows the address as details and the server
        // name as image text.
        mc.setServerData(new ServerData("Example Network", "play.example.net"));
        discord.updateLocation(Discord.ClientLocation.INGAME);
        assertTrue(Console.waitFor("[Discord] Presence: IGN: Steve | play.example.net | logo-512 Example Network", mark, 5));
        discord.updateLocation(Discord.ClientLocation.IDLE);
        assertTrue(Console.waitFor("[Discord] Presence: IGN: Steve | Idle", mark, 5));
        mark = Console.mark();
        // Null server data, as in a local world, shows Singleplayer World with empty image text.
        mc.setServerData(null);
        discord.updateLocation(Discord.ClientLocation.INGAME);
        assertTrue(Console.waitFor("[Discord] Presence: IGN: Steve | Singleplayer World | logo-512 ", mark, 5));
        discord.updateLocation(Discord.ClientLocation.IDLE);
    }

    @Test
    public void hypixelFriendsPrintedWithTheirNames() throws Exception {
        // Reads from offset 0 with up to ten seconds' wait, since this test does not start the
        // friends lookup; only the ALICE-to-BOB record has both names on file.
        assertTrue(Console.waitFor("Sender: Alice\nReciever: Bob", 0, 10));
    }

    @Test
    public void mineChatSaysHelloAndLogsServerLines() throws Exception {
        // The peer sends its line only after storing the hello, so once this line is printed,
        // chatHello is already set.
        assertTrue(Console.waitFor("[Infinity PvP Client] (Minechat): Alex|hi all", 0, 5));
        assertEquals("Steve|HELLO", chatHello);
    }

    @Test
    public void signInMakesTheSessionTheAccounts() throws Exception {
        // Restored in finally so later tests still run as Steve.
        Session before = mc.getSession();
        try {
            AuthUtil.login("alex@example.test", "secret");
            Session session = mc.getSession();
            // All three fields in one string, from the canned reply: name Alex, id ALICE, token
            // token-1.
            assertEquals("Alex " + ALICE + " token-1", session.getUsername() + " " + session.getPlayerID() + " " + session.getToken());
        } finally {
            mc.setSession(before);
        }
    }

    @Test
    public void refusedOrUnreachableSignInThrowsAndKeepsTheSession() throws Exception {
        Session before = mc.getSession();
        // The wrong password has no canned key, so the server's 403 fallback supplies Invalid
        // credentials.
        assertEquals("Invalid credentials.", assertThrows(Exception.class, () -> AuthUtil.login("alex@example.test", "wrong")).getMessage());
        String base = System.getProperty("mojang.auth.url");
        // A port just bound and then closed most likely has no listener, so connecting fails with
        // an IOException.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("mojang.auth.url", "http://localhost:" + closed.getLocalPort());
        try {
            assertThrows(IOException.class, () -> AuthUtil.login("alex@example.test", "secret"));
        } finally {
            System.setProperty("mojang.auth.url", base);
        }
        // The very same Session object remains after both failures, not merely an equal one.
        assertSame(before, mc.getSession());
    }

    /**
     * Element 0 of the current OpenGL modelview matrix, its x scale when no rotation is applied;
     * needs the window's GL context.
     */
    static float modelviewScale() {
        FloatBuffer matrix = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
        return matrix.get(0);
    }

    @Test
    public void hudLabelDrawnAtOneAndAHalfScale() {
        List<String> drawn = new ArrayList<String>();
        // Records each string with its position and the matrix scale in force when drawn, instead
        // of drawing it.
        mc.fontRendererObj = new FontRenderer() {
            public int drawString(String text, int x, int y, int color) {
                drawn.add(text + " at " + x + "," + y + " scale " + modelviewScale());
                return 0;
            }
        };
        client.onGui();
        assertEquals("[Infinity PvP at 1,15 scale 1.5]", drawn.toString());
        // Back to scale 1 afterwards, so onGui leaves no scaling behind for later drawing.
        assertEquals(1, modelviewScale(), 1e-6);
    }

    /**
     * Runs xdotool with the arguments and returns its first output line, errors included, e.g. the
     * window id that search prints.
     */
    static String xdotool(String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(args));
        command.add(0, "xdotool");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        process.waitFor();
        return line;
    }

    @Test
    public void shiftTabOpensSettingsScreenAndBackGoesToPauseMenu() throws Exception {
        // No screen shown, so the loop can end early only once the key binding opens the settings
        // screen.
        mc.displayGuiScreen(null);
        // Focuses the game window, found by its title, so the X key events reach it; --sync waits
        // until focus has moved.
        xdotool("windowfocus", "--sync", xdotool("search", "--name", "Infinity PvP Client"));
        xdotool("keydown", "Shift_L", "Tab");
        try {
            // At most 100 rounds of 20 ms, about two seconds: Display.update takes in the window's
            // input, then onKeyPress reads the held keys.
            for (int i = 0; i < 100 && !(mc.currentScreen instanceof GuiAtticusUtil); i++) {
                Thread.sleep(20);
                Display.update();
                client.getKeybinds().onKeyPress();
            }
        } finally {
            // Released even on failure, with an update so the window sees the release and no key
            // stays held for later tests.
            xdotool("keyup", "Shift_L", "Tab");
            Display.update();
        }
        assertTrue(mc.currentScreen instanceof GuiAtticusUtil);
        assertEquals("Disable Discord", button(2).displayString);
        click(1);
        assertTrue(mc.currentScreen instanceof GuiIngameMenu);
    }

    @Test
    public void autoClickerAlertsAboveFifteenClicksAndCountsAgainEachSecond() throws Exception {
        AutoClicker clicker = client.getAntiCheat().autoclicker;
        // Starts at the beginning of a one-second window.
        clicker.addClick();
        // Waiting for getCPS to reach 0 after one click starts the count in a fresh window,
        // leaving nearly a full second for the clicks below.
        while (clicker.getCPS() > 0) {
            Thread.sleep(5);
        }
        int mark = Console.mark();
        // Fifteen clicks in one window stay valid and alert nothing; the sixteenth makes the check
        // invalid and sends one alert, as 16 > 15.
        for (int i = 0; i < 15; i++) {
            clicker.addClick();
        }
        assertTrue(clicker.isValid());
        assertFalse(Console.since(mark).contains("INFINITY|AC"));
        clicker.addClick();
        assertFalse(clicker.isValid());
        assertTrue(Console.since(mark).contains("[Sent to server] INFINITY|AC: AutoClicker:Steve\n"));
        // 1100 ms outlasts the one-second window, so the count restarts and the check is valid
        // again.
        Thread.sleep(1100);
        assertTrue(clicker.isValid());
    }

    @Test
    public void failedMojangLookupThrows() {
        // A random UUID has no canned profile, so the server answers 204 and the non-200 status
        // throws.
        assertThrows(IOException.class, () -> new MojangAPI().getNameFromUUID(UUID.randomUUID()));
    }

    @Test
    public void vapeAlertOnlyWhenEnabled() {
        Vape vape = client.getVape();
        int mark = Console.mark();
        vape.onVape();
        assertFalse(Console.since(mark).contains("Server Checked for Vape"));
        vape.showVapeAlerts = true;
        vape.onVape();
        // Set back at once, since the client and this flag are shared by all tests.
        vape.showVapeAlerts = false;
        assertTrue(Console.since(mark).contains("[Above the hotbar] Server Checked for Vape\n"));
    }

    @Test
    public void capeIsOptiFineElseAtticusElseThePlayersOwn() {
        ResourceLocation own = new ResourceLocation("own"), optifine = new ResourceLocation("of"), atticus = new ResourceLocation("atticus");
        NetworkPlayerInfo player = new NetworkPlayerInfo(own);
        CapeInfo cape = new CapeInfo();
        assertSame(own, cape.getCapeLocation(player));
        assertNull(cape.getCapeLocation(null));
        cape.addAtticusCape(atticus);
        assertSame(atticus, cape.getCapeLocation(player));
        cape.addOFCape(optifine);
        // Adding the OF cape, then the atticus one again, still gives the OF cape: precedence, not
        // the order of adding, decides.
        cape.addAtticusCape(atticus);
        assertSame(optifine, cape.getCapeLocation(player));
        // Type NONE falls back to the player's own cape even with both others set.
        cape.setType(CapeInfo.CapeType.NONE);
        assertSame(own, cape.getCapeLocation(player));
    }

    @Test
    public void chatTextColoursAndDate() {
        assertEquals("\u00A7c", ChatColor.RED.toString());
        RainbowUtil rainbow = new RainbowUtil();
        assertEquals("\u00A74a\u00A7cb\u00A76c\u00A7ed\u00A72e\u00A7af\u00A7bg\u00A73h\u00A71i\u00A79j\u00A7dk", rainbow.rainbowText("abcdefghijk"));
        // The same instance carries on in its colour sequence between calls: after eleven letters,
        // l takes the twelfth colour, 5, and m gets 4, the first one again.
        assertEquals("\u00A75l\u00A74m", rainbow.rainbowText("lm"));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), DateUtil.getDayAndMonth());
    }

    @Test
    public void moduleLogLinesCarryTheModuleName() {
        int mark = Console.mark();
        client.getVape().log("hello");
        // A module's log line is the client tag, the module's name in parentheses, then the text.
        assertTrue(Console.since(mark).contains("[Infinity PvP Client] (Vape): hello\n"));
    }

}
