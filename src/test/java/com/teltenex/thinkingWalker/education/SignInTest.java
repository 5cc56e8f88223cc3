package com.teltenex.thinkingWalker.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.ui.act.ClassSearchAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 7: sign in, register, join a class. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void newWechatAccountRegistersAndGoesOnToClassSearch() {
        Intent next = TestBackend.signIn("wx-new");
        assertEquals(ClassSearchAct.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));
        assertEquals("wx-new", SpManager.getUserId());
        assertNotNull(SpManager.getId());
    }
}
