/*
 * Shows a message as HTML in a read-only text pane inside a scroll pane, with an Ok button that
 * hides the dialog holding the panel. The constructors wrap the message in an HTML page whose font
 * class depends on whether the platform is a Mac, then load it into the pane. A click on a link
 * opens its target in the browser. After setup, the view is scrolled to the top and focus moves to
 * the Ok button.
 */
package serpro.ppgd.irpf.gui.basica.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTML;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelHtmlText extends JPanel {

	private JButton btnOK;
	private JScrollPane scrollPane;
	private JTextPane textPane;

	/**
	 * Uses a default preferred size of 500 by 300 pixels.
	 */
	public PainelHtmlText(String msg) {
		setUpComponents(msg, 500, 300);
	}

	public PainelHtmlText(String msg, int legth, int height) {
		setUpComponents(msg, legth, height);
	}

	/**
	 * Components must be built first, because the listeners and the scroll reset below use the
	 * fields that initComponents fills.
	 */
	private void setUpComponents(String msg, int legth, int height) {

		initComponents();

		setPreferredSize(new Dimension(legth, height));

		StringBuilder msgFinal = new StringBuilder();
		msgFinal.append("<html><head><style>.roboto {font-family: Roboto; font-size: 10px;}.mac {font-family: Helvetica; font-size: 10px;}</style></head><body>");

		if (FabricaUtilitarios.isMac()) {
			msgFinal.append("<div class=\"mac\">");
		} else {
			msgFinal.append("<div class=\"roboto\">");
		}

		// Escaped angle brackets in the message are turned back into markup, so a caller can pass
		// "&lt;b&gt;" and get bold text; a literal "<" cannot be shown this way.
		msgFinal.append(msg.replaceAll("&lt;", "<").replaceAll("&gt;", ">"));

		msgFinal.append("</div></body></html>");

		textPane.setEditable(false);
		textPane.setText(msgFinal.toString());

		textPane.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Opens the clicked link in the browser, unless the click was part of a text selection
				if (textPane.getSelectionStart() == textPane.getSelectionEnd()) {
					// Maps the clicked point to a character offset, whose element carries the
					// anchor attributes if the click hit a link.
					int offset = textPane.viewToModel(e.getPoint());
					try {
						StyledDocument doc = textPane.getStyledDocument();
						Element elem = doc.getCharacterElement(offset);
						AttributeSet attr = elem.getAttributes();
						SimpleAttributeSet tag = (SimpleAttributeSet) attr.getAttribute(HTML.Tag.A);
						if (tag != null) {
							// Takes the URL from the attribute set's text form by dropping its
							// "href=" prefix and trimming spaces, so this only yields a clean URL
							// when href is the anchor's sole attribute.
							String link = tag.toString().replace("href=", "").trim();
							NavegadorHtml.executarNavegadorComMsgErro(link);
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});

		// Queued on the event thread so it runs after the pending work from setText, leaving the
		// view at the top of the message.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				scrollPane.getVerticalScrollBar().setValue(0);
			}
		});

		// Waits 100 ms so the panel can be shown before focus is requested for the Ok button; an
		// interrupt just skips the request.
		new Thread() {
			public void run() {
				try {
					Thread.sleep(100);
					btnOK.requestFocus();
				} catch (InterruptedException e) {
				}
			}
		}.start();
	}

	private void initComponents() {
		scrollPane = new JScrollPane();
		textPane = new JTextPane();
		btnOK = new JButton();

		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		// With no horizontal scroll bar, the HTML wraps to the viewport width.
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		textPane.setBackground(new Color(241, 245, 249));
		textPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		textPane.setContentType("text/html");
		scrollPane.setViewportView(textPane);

		btnOK.setText("Ok");
		btnOK.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				btnOKActionPerformed(evt);
			}
		});

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The scroll pane fills the width, and an elastic gap keeps the 80-pixel button on the
		// right edge.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(scrollPane)
						.addGroup(GroupLayout.Alignment.TRAILING,
								layout.createSequentialGroup().addGap(0, 394, Short.MAX_VALUE).addComponent(btnOK, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		// The scroll pane takes any extra height, while the button keeps its preferred height
		// below it.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(btnOK)
						.addContainerGap()));
	}

	/**
	 * Only hides the dialog rather than disposing it; the panel's root must be a JDialog, because
	 * of the cast.
	 */
	private void btnOKActionPerformed(ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(PainelHtmlText.this)).setVisible(false);
	}
}
