/*
 * Main-window frame that hosts one screen at a time: a title bar on top, and below it a content
 * panel holding an optional message panel, a scroll pane for the current screen, and a bottom row
 * with the save-time panel and the OK, Cancel, Print and Help buttons. The constructor builds and
 * lays out every part, so it must finish before any other method runs. showScreen swaps a
 * ContainerTab into the scroll pane and sets the title, message and buttons from that screen's
 * answers. setTitulo, exibeMensagem and setHelpID change the same title bar, message panel and
 * help button afterwards without swapping the screen.
 */
package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.AjudaAcessivel;
import classes.MensagemTela;
import classes.Titulavel;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.componente.BarraTitulo;
import serpro.ppgd.irpf.gui.componente.MensagemPanel;
import serpro.ppgd.negocio.util.LogPPGD;

/**
 * <p>
 * Container que possui todos os componentes gerenciados na tela principal da aplicação. São três componentes principais, que encapsulam 
 * a titulação, e as telas, além do conteúdo das telas, o manipulador do conteúdo.
 * </p>
 */
public class PainelContainer extends JPanel implements Titulavel, MensagemTela, AjudaAcessivel {

	private static final long serialVersionUID = 1L;

	/**
	 * Painel de titulação das telas, e da icongrafia.
	 */
	private BarraTitulo titleBar;

	/**
	 * @return Retorna o painel com a hora da última gravação.
	 */
	public final HoraSalvamentoPanel getTimePanel() {
		return timePanel;
	}

	/**
	 * All of these are created in the constructor. showScreen rebinds the OK, Cancel and Help
	 * buttons for each screen.
	 */
	private JButton helpButton;
	private JButton cancelButton;
	private JButton printButton;
	private JButton okButton;
	private HoraSalvamentoPanel timePanel;
	private JPanel buttonPanel;
	private JPanel contentPanel;
	private MensagemPanel messagePanel;
	private JScrollPane scrollPane;
	
    /**
     * Construtor default.
     */
    public PainelContainer() {
        super();

        titleBar = new BarraTitulo();
        contentPanel = new JPanel();
        scrollPane = new JScrollPane();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        printButton = new JButton();
        helpButton = new JButton();
        timePanel = new HoraSalvamentoPanel();
        messagePanel = new MensagemPanel();

        // Keyboard focus traversal cycles among this container's children instead of leaving it.
        setFocusCycleRoot(true);
        setLayout(new BorderLayout());

        add(titleBar, BorderLayout.PAGE_START);

        contentPanel.setBackground(new Color(238, 238, 238));
        // Lowered bevel outside, with 5 pixels of padding inside on the top, left and right and
        // none at the bottom.
        contentPanel.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createBevelBorder(BevelBorder.LOWERED), 
            BorderFactory.createEmptyBorder(5, 5, 0, 5)));

        scrollPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        buttonPanel.setBackground(new Color(238, 238, 238));
        // Buttons line up from the right edge, and FlowLayout leaves out the ones that showScreen
        // hides.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        okButton.setText("OK");
        okButton.setToolTipText("Retornar a tela principal");
        // Each of the four buttons has the same 98x25 preferred size, so the row keeps even
        // widths.
        okButton.setPreferredSize(new Dimension(98, 25));

        buttonPanel.add(okButton);

        cancelButton.setText("Cancelar");
        cancelButton.setPreferredSize(new Dimension(98, 25));
        buttonPanel.add(cancelButton);

        printButton.setText("Imprimir");
        printButton.setToolTipText("Imprimir");
        printButton.setPreferredSize(new Dimension(98, 25));
        buttonPanel.add(printButton);

        helpButton.setText("Ajuda");
        helpButton.setToolTipText("Ajuda");
        helpButton.setPreferredSize(new Dimension(98, 25));

        buttonPanel.add(helpButton);
        
        timePanel.setBackground(new Color(238, 238, 238));

        GroupLayout layout = new GroupLayout(contentPanel);
        contentPanel.setLayout(layout);
        // Horizontally, the time panel (preferred 167) and the button panel (preferred 452) share
        // one row with an unrelated gap between them. The scroll pane and the message panel each
        // span the full width (preferred 631), and all of them can grow.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup().add(timePanel, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE).addPreferredGap(LayoutStyle.UNRELATED).add(buttonPanel, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE))
            .add(scrollPane, GroupLayout.DEFAULT_SIZE, 631, Short.MAX_VALUE)
            .add(messagePanel, GroupLayout.DEFAULT_SIZE, 631, Short.MAX_VALUE));
        // Vertically, the message panel stays at its preferred height, the scroll pane (preferred
        // 146, unbounded) takes the spare height, and the button and time panels sit below it.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(2, layout.createSequentialGroup().add(messagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(scrollPane, GroupLayout.DEFAULT_SIZE, 146, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING).add(buttonPanel, GroupLayout.DEFAULT_SIZE, 39, Short.MAX_VALUE).add(timePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))));

    	// Forces the time panel and the button panel to the same height.
    	layout.linkSize(new java.awt.Component[] {timePanel, buttonPanel}, GroupLayout.VERTICAL);
        
        add(contentPanel, BorderLayout.CENTER);
    }

    /**
     * Define o ícone relacionado a tela atual.
     * 
     * @param p_icon Ícone 
     */
    public final void setTitleIcon(ImageIcon p_icon) {
        titleBar.getLabelIcone().setIcon(p_icon);
    }

    /**
     * Exibe o conteúdo de uma tela destinada a ser adicionada neste container.
     * 
     * @param tela Tela a ser adicionada.
     */
    public final void showScreen(ContainerTab tela) {
        // Hiding the message panel lets the layout collapse it when the screen has no message.
        messagePanel.setVisible(tela.possuiMensagem());

        // The text is replaced only when there is a message; otherwise the old text stays in the
        // now hidden panel.
        if (tela.possuiMensagem()) {
        	messagePanel.setMensagem(tela.getMensagem());
        }

        // Clearing first leaves the new screen as the only child of the viewport. The cast
        // requires every screen passed in to be a JPanel.
        scrollPane.getViewport().removeAll();
        scrollPane.getViewport().add((JPanel) tela);
        titleBar.getLabelTitulo().setText(tela.getTitulo());
        // The accessible name is also set, so assistive technology reads the new title.
        titleBar.getLabelTitulo().getAccessibleContext().setAccessibleName(tela.getTitulo());
        // Revalidates so the new child is laid out at once.
        scrollPane.getViewport().validate();

        if (tela.possuiBotaoOk()) {
            okButton.setVisible(true);
            // A new action bound to this screen replaces the previous one. setAction reconfigures
            // the button from the action, so the mnemonic and tooltip are set after it.
            okButton.setAction(new ContainerActionPrimary(this, "OK", tela));
            okButton.setMnemonic(KeyEvent.VK_O);
            okButton.setToolTipText("Voltar a tela principal");
        }
        else {
            okButton.setVisible(false);
        }

        if (tela.possuiBotaoCancelar()) {
            cancelButton.setVisible(true);
            cancelButton.setAction(new ContainerActionSecondary(this, "Cancelar", tela));
            cancelButton.setMnemonic(KeyEvent.VK_C);
            cancelButton.setToolTipText("Cancelar");
        }
        else {
            cancelButton.setVisible(false);
        }

        // Print is hidden for every screen shown here.
        printButton.setVisible(false);

        // hasChanges() decides whether Help shows, and its default in PainelDemonstrativoAb
        // returns true. With no help text, an error is logged, but the button is still shown
        // without a new help ID.
        if (tela.hasChanges()) {
            if (tela.getHelpText() != null) {
                PlataformaPPGD.getPlataforma().setHelpID(helpButton, tela.getHelpText());
            }
            else {
                LogPPGD.erro(
                	"Atenção! A tela " + tela.getClass().getName() + " possui Ajuda mas não possui HelpID!");
            }

            helpButton.setVisible(true);
            helpButton.setToolTipText("Ajuda");
            helpButton.setMnemonic(KeyEvent.VK_A);
        }
        else {
            helpButton.setVisible(false);
        }
    }

    /** 
     * @see classes.Titulavel#setTitulo(java.lang.String)
     */
    @Override
    public final void setTitulo(String titulo) {
        // Changes only the visible label text; the accessible name set by showScreen is left as it
        // was.
        titleBar.getLabelTitulo().setText(titulo);
    }

    /** 
     * @see classes.MensagemTela#exibeMensagem(java.lang.String)
     */
    @Override
    public final void exibeMensagem(String msg) {
        // Only the text changes; the panel's visibility stays as showScreen last set it.
        messagePanel.setMensagem(msg);
    }

    /** 
     * @see classes.AjudaAcessivel#setHelpID(java.lang.String)
     */
    @Override
    public final void setHelpID(String helpID) {
		// Rebinds the help ID of the help button without changing its visibility.
		PlataformaPPGD.getPlataforma().setHelpID(helpButton, helpID);
    }
}
