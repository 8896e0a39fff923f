/*
 * Shows a form for one rural asset located in Brazil (BemAR), with a code field, a description
 * memo and a value field in a bordered white panel under a "Dados do Bem" title. The constructor
 * first builds and lays out the Swing components, then stores the asset, passes its information
 * objects to the matching fields and asks for focus on the description. The remaining overrides
 * give the surrounding PainelDemonstrativoAb its title, icon, help topic and focus field, and the
 * way back to the list of Brazilian assets.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.AppUtil;
import classes.CampoInformacao;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.GerenciadorFoco;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Tela detalhada para inclusão / alteração de dados de bens rurais no Brasil
 */
public class PainelAbaBensBrasilDetalhe extends PainelDemonstrativoAb {

	/**
	 * The order matters: initComponents must create the fields before inicializar fills them, and
	 * bem must be assigned in between because inicializar reads it. A null bem fails with a
	 * NullPointerException at bem.getCodigo().
	 */
	public PainelAbaBensBrasilDetalhe(BemAR bem) {
		super();
		PlataformaPPGD.getPlataforma().setHelpID(this, "ARBens"); 
		initComponents();
		this.bem = bem;
		inicializar();
	}

	/**
	 * The asset being shown; only the constructor assigns it and only inicializar reads it.
	 */
	private BemAR bem = null;
	private CampoInformacao campoCodigo;
	private JEditMemo campoDiscriminacao;
	private JEditValor campoValor;
	private JPanel painelDados;
	private JLabel labelCodigo;
	private JLabel labelDiscriminacao;
	private JLabel labelTitulo;
	private JLabel labelValor;

	private void initComponents() {
		labelTitulo = new JLabel();
		painelDados = new JPanel();
		labelCodigo = new JLabel();
		campoCodigo = new CampoInformacao();
		labelDiscriminacao = new JLabel();
		campoDiscriminacao = new JEditMemo();
		labelValor = new JLabel();
		campoValor = new JEditValor();
		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));
		// Style 1 is Font.BOLD for the title; the field labels below use style 0, Font.PLAIN, at
		// size 11.
		labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
		labelTitulo.setForeground(new Color(0, 74, 106));
		labelTitulo.setText("Dados do Bem");
		painelDados.setBackground(new Color(255, 255, 255));
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		labelCodigo.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelCodigo.setForeground(new Color(89, 89, 89));
		// Links the label to the code field for accessibility; the description and value labels
		// are not linked this way.
		labelCodigo.setLabelFor(campoCodigo);
		labelCodigo.setText("Código");
		labelDiscriminacao.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelDiscriminacao.setForeground(new Color(89, 89, 89));
		labelDiscriminacao.setText("Discriminação");
		// Caps the description memo at 512 characters.
		campoDiscriminacao.setMaxChars(512);
		labelValor.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelValor.setForeground(new Color(89, 89, 89));
		labelValor.setText("Valor");
		GroupLayout painelDadosLayout = new GroupLayout(painelDados);
		painelDados.setLayout(painelDadosLayout);
		// Horizontally, the code field is fixed at 659 px and the value field at 170 px, while the
		// description memo may grow without limit. Each label is followed by a fixed trailing gap
		// so that it lines up at the leading edge.
		painelDadosLayout.setHorizontalGroup(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(painelDadosLayout.createSequentialGroup().addContainerGap().add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(campoCodigo, GroupLayout.PREFERRED_SIZE,659,GroupLayout.PREFERRED_SIZE).add(painelDadosLayout.createSequentialGroup().add(labelCodigo).addPreferredGap(LayoutStyle.RELATED,626,GroupLayout.PREFERRED_SIZE)).add(campoDiscriminacao, GroupLayout.DEFAULT_SIZE,GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE).add(painelDadosLayout.createSequentialGroup().add(labelDiscriminacao).addPreferredGap(LayoutStyle.RELATED,592,GroupLayout.PREFERRED_SIZE)).add(campoValor,GroupLayout.PREFERRED_SIZE,170,GroupLayout.PREFERRED_SIZE).add(painelDadosLayout.createSequentialGroup().add(labelValor).addPreferredGap(LayoutStyle.RELATED,633,GroupLayout.PREFERRED_SIZE))).addContainerGap()));
		// Vertically, each label sits 2 px above its field, the memo is fixed at 103 px high, and
		// a stretchable gap at the bottom takes up any extra height.
		painelDadosLayout.setVerticalGroup(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(painelDadosLayout.createSequentialGroup().addContainerGap().add(labelCodigo).add(2, 2, 2).add(campoCodigo,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(labelDiscriminacao).add(2, 2, 2).add(campoDiscriminacao,GroupLayout.PREFERRED_SIZE,103,GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(labelValor).add(2, 2, 2).add(campoValor,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)));
		// The accessible names repeat the label texts, which also covers the two fields whose
		// labels are not linked with setLabelFor.
		campoCodigo.getAccessibleContext().setAccessibleName("Código");
		campoDiscriminacao.getAccessibleContext().setAccessibleName("Discriminação");
		campoValor.getAccessibleContext().setAccessibleName("Valor");
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The outer layout keeps painelDados at its preferred size and leaves a right margin of at
		// least 24 px that can stretch.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(painelDados,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE).add(labelTitulo)).addContainerGap(24,Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(painelDados,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)));
	}

	/**
	 * Requires bem to be set; each field receives the asset's code, description or value object as
	 * returned by its getter.
	 */
	private void inicializar() {
		campoCodigo.setInformacao(bem.getCodigo());
		campoDiscriminacao.setInformacao(bem.getDiscriminacao());
		campoValor.setInformacao(bem.getValor());
		
		// Initial focus goes to the memo's inner focus component, not to the code field that
		// getCampoFoco reports.
		GerenciadorFoco.solicitarFoco(campoDiscriminacao.getComponenteFoco());
	}

	/**
	 * Leaves the form by showing a new PainelBensAR for "Brasil", the same string that
	 * PainelAbaBensBrasilLista.getLocalidade returns.
	 */
	@Override
	public final void abrirLista() {
		ComparativoUtil.exibirPainel(new PainelBensAR("Brasil"));
	}

	@Override
	public final JComponent getCampoFoco() {
		return this.campoCodigo;
	}

	@Override
	public final ImageIcon getIcone() {
		return AppUtil.carregarIcone("/icones/png40px/AR_bens.png");
	}

	@Override
	public final String getTitulo() {
		return "Bens da Atividade Rural";
	}

	@Override
	public final boolean isEditavel() {
		return true;
	}

	@Override
	public final boolean permiteAjuda() {
		return true;
	}

	/**
	 * The same "ARBens" ID that the constructor registers with the platform.
	 */
	@Override
	public final String getIdAjuda() {
		return "ARBens";
	}
}
