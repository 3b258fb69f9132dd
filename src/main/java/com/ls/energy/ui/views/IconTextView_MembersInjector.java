/*
 * A Dagger MembersInjector that copies a Font from its provider into IconTextView's font field;
 * IconTextView runs it from onFinishInflate before it reads that field.
 */
package com.ls.energy.ui.views;

import dagger.MembersInjector;

import com.ls.energy.libs.Font;

import javax.inject.Provider;

public final class IconTextView_MembersInjector implements MembersInjector<IconTextView> {
  private final Provider<Font> fontProvider;

  public IconTextView_MembersInjector(Provider<Font> fontProvider) { 
    this.fontProvider = fontProvider;
  }

  public static MembersInjector<IconTextView> create(Provider<Font> fontProvider) { 
    return new IconTextView_MembersInjector(fontProvider);
  }

  @Override
  public void injectMembers(IconTextView instance) { 
    // Calls the provider once for each view injected.
    injectFont(instance, fontProvider.get());
  }

  public static void injectFont(IconTextView instance, Font font) { 
    instance.font = font;
  }
}
