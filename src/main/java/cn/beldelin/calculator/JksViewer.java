/*
 * Opens the keystore file calculator.jks from the working directory, loads it with a fixed
 * password, and prints each alias with its certificate text to standard output. Any failure during
 * opening, loading or reading is caught and printed as a stack trace.
 */
package cn.beldelin.calculator;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Enumeration;

public class JksViewer {
    public static void main(String[] args) {
        // 加载JKS文件
        try (FileInputStream fileInputStream = new FileInputStream("calculator.jks")) {
            // The JKS type must match the file's format, or load throws and the catch block
            // reports it.
            KeyStore keyStore = KeyStore.getInstance("JKS");
            keyStore.load(fileInputStream, "<keystore-password>".toCharArray());

            // 获取别名列表
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                Certificate cert = keyStore.getCertificate(alias);
                System.out.println("Alias: " + alias);
                System.out.println("Certificate: " + cert.toString());
                System.out.println("-------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
