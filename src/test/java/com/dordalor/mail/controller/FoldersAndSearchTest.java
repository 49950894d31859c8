package com.dordalor.mail.controller;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dordalor.mail.Account;
import com.dordalor.mail.MailServer;
import com.dordalor.mail.mailstore.LocalFolder;

@RunWith(RobolectricTestRunner.class)
public class FoldersAndSearchTest {
    @Rule
    public final MailServer server = new MailServer();

    @Test
    public void listFoldersCreatesTheServersFoldersLocally() throws Exception {
        Account account = server.newAccount();
        server.greenMail.getManagers().getImapHostManager().createMailbox(
                server.greenMail.getUserManager().getUserByEmail(MailServer.EMAIL), "Archive");
        List<String> names = new ArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        MessagingController.getInstance(RuntimeEnvironment.getApplication()).listFolders(account, true,
                new MessagingListener() {
                    @Override
                    public void listFolders(Account account, List folders) {
                        for (Object folder : folders) {
                            names.add(((LocalFolder) folder).getName());
                        }
                    }

                    @Override
                    public void listFoldersFinished(Account account) {
                        finished.countDown();
                    }
                });
        MailServer.await(finished);
        assertTrue(names.toString(), names.contains("INBOX") && names.contains("Archive"));
    }
}
