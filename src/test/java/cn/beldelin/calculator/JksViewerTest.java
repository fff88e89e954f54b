/*
 * Runs JksViewer as a separate Java process whose working directory is a fresh temporary folder
 * and checks what it prints. When a test needs keys, keytool first fills a calculator.jks keystore
 * in that folder. Each child process uses the java and keytool of the JVM running the tests.
 */
package cn.beldelin.calculator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class JksViewerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String JAVA_BIN = System.getProperty("java.home") + File.separator + "bin" + File.separator;

    private int run(File output, String... command) throws Exception {
        // Merges error output into the given file and waits, returning the process exit code.
        return new ProcessBuilder(command).directory(folder.getRoot()).redirectErrorStream(true)
                .redirectOutput(output).start().waitFor();
    }

    private String runViewer() throws Exception {
        File output = folder.newFile();
        // The classpath is the directory or jar that JksViewer was loaded from.
        String classes = new File(JksViewer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        assertEquals(0, run(output, JAVA_BIN + "java", "-cp", classes, JksViewer.class.getName()));
        return new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
    }

    private void addKey(String alias) throws Exception {
        // Each call adds one RSA key pair whose subject CN equals its alias.
        assertEquals(0, run(folder.newFile(), JAVA_BIN + "keytool", "-genkeypair", "-keystore", "calculator.jks",
                "-storetype", "JKS", "-storepass", "<keystore-password>", "-keypass", "<keystore-password>",
                "-alias", alias, "-dname", "CN=" + alias, "-keyalg", "RSA", "-keysize", "2048"));
    }

    @Test
    public void printsEachAliasAndCertificate() throws Exception {
        addKey("calculator");
        addKey("second");
        String printed = runViewer();
        assertTrue(printed, printed.contains("Alias: calculator\nCertificate: "));
        assertTrue(printed, printed.contains("Alias: second\nCertificate: "));
        assertTrue(printed, printed.contains("Subject: CN=second"));
    }

    @Test
    public void missingKeystoreIsPrintedAndEndsNormally() throws Exception {
        // A missing keystore is printed, yet runViewer still asserts a zero exit code.
        assertTrue(runViewer().contains("java.io.FileNotFoundException: calculator.jks"));
    }
}
