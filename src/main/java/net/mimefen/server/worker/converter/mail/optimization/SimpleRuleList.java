package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSRuleList;

/**
 * Rule list holding the single rule parsed from an inline style.
 */
public class SimpleRuleList implements CSSRuleList {

  private final CSSRule rule;

  /** @param rule the rule, null for an empty list */
  public SimpleRuleList(CSSRule rule) {
    this.rule = rule;
  }

  @Override
  public int getLength() {
    // A null rule makes an empty list.
    return rule == null ? 0 : 1;
  }

  @Override
  public CSSRule item(int index) {
    // Any other index gives null, as for an index out of range; with a null rule index 0 gives
    // null too.
    return index == 0 ? rule : null;
  }
}
