/*
 * Gathers a snapshot of the host for serialization: the print service names, the installed font
 * family names and, when a signature server is running, one entry per key it holds. Everything is
 * collected once in the configuration constructor, and the no-argument constructor leaves the
 * three lists empty.
 */
package net.mimefen.ws.rest.beans;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.application.ApplicationServer;
import net.mimefen.application.ServerType;
import net.mimefen.server.SignatureServer;
import net.mimefen.server.worker.signature.keystore.Key;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.rest.beans.keystore.KeyStoreKeyEntryBean;

/**
 * Bean for system environment elements
 */

@XmlRootElement
public class EnvironmentBean {
    @XmlElement
    private List<String> printers = new ArrayList<String>();
    @XmlElement
    private List<String> fonts = new ArrayList<String>();
    @XmlElement
    private List<KeyStoreKeyEntryBean> signatureCertificates = new ArrayList<KeyStoreKeyEntryBean>();

    public EnvironmentBean() {
    }

    public EnvironmentBean(Configuration configuration) {
        initPrinters();
        initFontNames();
        // The cast assumes the server registered under the signature type is a SignatureServer;
        // when none is registered or it has no server instance, the certificate list stays empty.
        ApplicationServer signatureServer = configuration.getApplicationServer(ServerType.SIGNATURE);
        if (signatureServer != null && signatureServer.getServer() != null) {
            getKeystore((SignatureServer) signatureServer.getServer());
        }
    }

    private void getKeystore(SignatureServer signatureServer) {
        if (signatureServer == null) {
            return;
        }
        for (Key key : signatureServer.getKeyList().values()) {
            KeyStoreKeyEntryBean keyEntryBean = new KeyStoreKeyEntryBean();
            keyEntryBean.setAliasName(key.getKeyAlias());
            keyEntryBean.setPassword("");
            // A key is marked usable only when its private key is present, so an alias without a
            // loaded private key still appears, flagged as unusable.
            keyEntryBean.setIsUseable(key.getPrivateKey() != null);
            signatureCertificates.add(keyEntryBean);
        }
    }

    private void initPrinters() {
        // Null flavor and attributes ask for every print service the runtime knows, in the order
        // it returns them.
        PrintService[] ps = PrintServiceLookup.lookupPrintServices(null, null);
        for (int i = 0; i < ps.length; i++) {
            printers.add(ps[i].getName());
        }
    }

    private void initFontNames() {
        String[] system = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        fonts.addAll(Arrays.asList(system));
    }

}
