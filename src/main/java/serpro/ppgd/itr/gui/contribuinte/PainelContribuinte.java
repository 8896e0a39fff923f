/*
 * Builds the Swing form for the contributor identification sheet of the ITR declaration and keeps
 * it in step with the declaration model. The constructor creates and styles every widget, lays out
 * a flip area holding either panelPessoaFisica or panelPessoaJuridica, an address block, the
 * panelEspolio and panelRepresentanteLegal blocks and a notice block, then hands each editor the
 * matching value object from the Contribuinte of the open declaration. It ends by registering a
 * RefreshPainelObserver on the property's total area and a PainelContribuinteObserver on its
 * pessoa física flag, both built with this panel; removerObservadores takes them off again by
 * class. atualizarComponentePessoa and getComponenteFoco both branch on that flag being "1", and
 * ajustarModificacaoDados shows or hides the notice and fills its answer from the total area.
 */
package serpro.ppgd.itr.gui.contribuinte;

import classes.IconLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.contribuinte.Contribuinte;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Valor;

/**
 * Fills the PainelDeclaracaoAb hooks for observer removal, focus, title, help name and icon; every
 * method except consultarCep is final, so subclasses cannot change how the sheet switches between
 * individual and company.
 */
public class PainelContribuinte extends PainelDeclaracaoAb {

	/**
	 * Shown as component B of flipComponentes. atualizarComponentePessoa replaces it with a new
	 * instance whenever the flag is not "1", so getComponenteFoco reads the CNPJ editor of the
	 * latest instance, not this first one.
	 */
	private PainelContribuintePJ panelPessoaJuridica = new PainelContribuintePJ();

	/**
	 * Shown as component A of flipComponentes and replaced with a new instance whenever the flag
	 * is "1"; the instance created here is only the placeholder set before
	 * atualizarComponentePessoa runs.
	 */
	private PainelContribuintePF panelPessoaFisica = new PainelContribuintePF();

	/**
	 * Preferred size is 80x23, but the address layout fixes its width at 150 px because the group
	 * uses 150 as preferred size with min and max tied to it.
	 */
	private JButton btnConsultaCep;

	private JEditAlfa bairro;

	private JEditCPF cpfRepresentante;

	private JEditCPF cpfInventariante;

	private JEditCEP cep;

	private JEditAlfa complemento;

	private JEditMascara ddd;

	/**
	 * Answer editor inside panelAviso; ajustarModificacaoDados writes "3" to its model when the
	 * total area is above 50 and "0" when the model is null and the area is not.
	 */
	private JEditLogico houveModificacaoDados;

	private JEditAlfa logradouro;

	private JEditCodigo municipio;

	private JEditAlfa nomeInventariante;

	private JEditAlfa nomeRepresentante;

	private JEditAlfa numero;

	/**
	 * Package-private, unlike the other editors, so classes of this package can reach the phone
	 * editor directly; its mask is picked in the constructor from the length of the stored number.
	 */
	JEditMascara telefone;

	private JEditCodigo tipoLogradouro;

	private JEditCodigo uf;

	/**
	 * Holds panelPessoaFisica in slot A and panelPessoaJuridica in slot B and shows one at a time;
	 * atualizarComponentePessoa refills the slot before showing it.
	 */
	private JFlipComponentes flipComponentes;

	private JLabel lblTituloDados;

	/**
	 * Cafir question shown above houveModificacaoDados; its visibility is toggled together with
	 * panelAviso.
	 */
	private JLabel lblAvisoCafir;

	/**
	 * SNCR notice placed below the answer editor inside panelAviso.
	 */
	private JLabel lblAvisoSncr;

	private JPanel panelPrincipal;

	private JPanel panelEnderecoCorpo;

	/**
	 * Contains both notices and the answer editor, so hiding it when the area exceeds 50 removes
	 * the whole question from view.
	 */
	private JPanel panelAviso;

	private JPanel panelEndereco;

	/**
	 * Inner body of panelEspolio, laid out with GridBagLayout as a two-row grid: labels on top,
	 * CPF and name editors below.
	 */
	private JPanel panelInventariante;

	/**
	 * Inner body of panelRepresentanteLegal, laid out with the same two-row GridBagLayout grid as
	 * panelInventariante.
	 */
	private JPanel panelRepresentante;

	private JLabel lblBairro;

	private JLabel lblCpfInventariante;

	private JLabel lblCpfRepresentante;

	private JLabel lblCep;

	private JLabel lblComplemento;

	private JLabel lblDdd;

	private JLabel lblLogradouro;

	private JLabel lblMunicipio;

	private JLabel lblNomeInventariante;

	private JLabel lblNomeRepresentante;

	private JLabel lblNumero;

	private JLabel lblTelefone;

	private JLabel lblTipoLogradouro;

	private JLabel lblUf;

	/**
	 * Titled wrapper for panelInventariante; the inventory fields inside are editable only for an
	 * individual, as set in atualizarComponentePessoa.
	 */
	private JPanel panelEspolio;

	/**
	 * Titled wrapper for panelRepresentante; unlike panelEspolio its fields are never locked by
	 * this class.
	 */
	private JPanel panelRepresentanteLegal;

	/**
	 * Every widget is created before any styling or layout because the GroupLayout groups below
	 * reference many of them at once; the steps then run as style, lay out, bind to the open
	 * declaration, adjust the notice, pick the sub-panel and register observers.
	 */
	public PainelContribuinte() {
		this.panelPrincipal = new JPanel();
		this.panelEndereco = new JPanel();
		this.panelEnderecoCorpo = new JPanel();
		this.lblTipoLogradouro = new JLabel();
		this.tipoLogradouro = new JEditCodigo();
		this.lblLogradouro = new JLabel();
		this.logradouro = new JEditAlfa();
		this.numero = new JEditAlfa();
		this.lblComplemento = new JLabel();
		this.complemento = new JEditAlfa();
		this.bairro = new JEditAlfa();
		this.lblBairro = new JLabel();
		this.ddd = new JEditMascara();
		this.telefone = new JEditMascara();
		this.lblDdd = new JLabel();
		this.lblUf = new JLabel();
		this.lblMunicipio = new JLabel();
		this.lblCep = new JLabel();
		this.uf = new JEditCodigo();
		this.municipio = new JEditCodigo();
		this.cep = new JEditCEP();
		this.lblTelefone = new JLabel();
		this.lblNumero = new JLabel();
		this.btnConsultaCep = new JButton();
		this.panelEspolio = new JPanel();
		this.panelInventariante = new JPanel();
		this.lblCpfInventariante = new JLabel();
		this.cpfInventariante = new JEditCPF();
		this.lblNomeInventariante = new JLabel();
		this.nomeInventariante = new JEditAlfa();
		this.panelRepresentanteLegal = new JPanel();
		this.panelRepresentante = new JPanel();
		this.lblCpfRepresentante = new JLabel();
		this.cpfRepresentante = new JEditCPF();
		this.lblNomeRepresentante = new JLabel();
		this.nomeRepresentante = new JEditAlfa();
		this.flipComponentes = new JFlipComponentes();
		this.panelAviso = new JPanel();
		this.lblAvisoCafir = new JLabel();
		this.houveModificacaoDados = new JEditLogico();
		this.lblAvisoSncr = new JLabel();
		this.lblTituloDados = new JLabel();

		this.setBackground(new Color(240, 245, 240));

		this.panelPrincipal.setBackground(new Color(255, 255, 255));
		this.panelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(
				211, 222, 232)));

		this.panelEndereco.setBackground(new Color(255, 255, 255));
		// Same title font and colour as panelEspolio and panelRepresentanteLegal, so the three
		// titled blocks read as one set.
		this.panelEndereco.setBorder(BorderFactory
				.createTitledBorder(null, "Endereço para a entrega de correspondência",
						TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.DEFAULT_POSITION, new Font("Arial",
								Font.BOLD, 11), new Color(30, 105, 140)));
		this.panelEndereco.setLayout(new BorderLayout());

		this.panelEnderecoCorpo.setBackground(new Color(255, 255, 255));
		// Inner padding of 5 px left and right and 3 px below keeps the fields off the titled
		// border.
		this.panelEnderecoCorpo.setBorder(BorderFactory.createEmptyBorder(0, 5,
				3, 5));

		this.lblTipoLogradouro.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblTipoLogradouro.setForeground(new Color(89, 89, 89));
		this.lblTipoLogradouro.setText("Tipo logradouro");

		// Only the height of this preferred size takes effect horizontally, because the address
		// layout fixes the width of tipoLogradouro at 134 px.
		this.tipoLogradouro.setPreferredSize(new Dimension(115, 20));

		// Matches any os.name whose upper-case form contains "MAC", for example "Mac OS X"; only
		// the two JEditCodigo fields tipoLogradouro and uf get this adjustment, municipio does
		// not.
		if (System.getProperty("os.name").toUpperCase().indexOf("MAC") >= 0) {
			IconLoader.ajustarParaMac(tipoLogradouro);
		}

		this.lblLogradouro.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblLogradouro.setForeground(new Color(89, 89, 89));
		this.lblLogradouro.setText("Logradouro");

		// Minimum and preferred both 90x20, so the layout's DEFAULT_SIZE entry for numero resolves
		// to 90 px, the same width given to lblNumero.
		this.numero.setMinimumSize(new Dimension(90, 20));
		this.numero.setPreferredSize(new Dimension(90, 20));

		this.lblComplemento.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblComplemento.setForeground(new Color(89, 89, 89));
		this.lblComplemento.setText("Complemento");
		// Labels from the second row down get 3 px of top padding; the first-row labels, such as
		// lblTipoLogradouro and lblLogradouro, have none.
		this.lblComplemento.setBorder(BorderFactory
				.createEmptyBorder(3, 0, 0, 0));

		// The address layout overrides the 115 px preferred width with a fixed 159 px for
		// complemento, so only the height here is used.
		this.complemento.setMinimumSize(new Dimension(60, 20));
		this.complemento.setPreferredSize(new Dimension(115, 20));

		this.lblBairro.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblBairro.setForeground(new Color(89, 89, 89));
		this.lblBairro.setText("Bairro ou distrito");
		this.lblBairro.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		// Preferred width 55 matches lblDdd, but the layout fixes ddd at 56 px.
		this.ddd.setMinimumSize(new Dimension(55, 20));
		this.ddd.setPreferredSize(new Dimension(55, 20));

		// telefone is the only address field whose layout maximum is Short.MAX_VALUE, so extra
		// panel width ends up in the phone editor; 90 px is its floor and the layout prefers 116.
		this.telefone.setMinimumSize(new Dimension(90, 20));
		this.telefone.setPreferredSize(new Dimension(90, 20));

		this.lblDdd.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblDdd.setForeground(new Color(89, 89, 89));
		this.lblDdd.setText("DDD");
		this.lblDdd.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		this.lblUf.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblUf.setForeground(new Color(89, 89, 89));
		this.lblUf.setText("UF");
		this.lblUf.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		this.lblMunicipio.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblMunicipio.setForeground(new Color(89, 89, 89));
		this.lblMunicipio.setText("Município");
		this.lblMunicipio.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		this.lblCep.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblCep.setForeground(new Color(89, 89, 89));
		this.lblCep.setText("CEP");
		this.lblCep.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		// uf enters the layout at DEFAULT_SIZE, so it gets 85 px, the same fixed width as lblUf
		// above it.
		this.uf.setMinimumSize(new Dimension(60, 20));
		this.uf.setPreferredSize(new Dimension(85, 20));

		if (System.getProperty("os.name").toUpperCase().indexOf("MAC") >= 0) {
			IconLoader.ajustarParaMac(uf);
		}

		// The 25 px preferred width is overridden by a fixed 293 px in the address layout, so only
		// the 20 px height applies.
		this.municipio.setPreferredSize(new Dimension(25, 20));

		// cep keeps 100 px in the layout, matching the fixed 100 px given to lblCep.
		this.cep.setMinimumSize(new Dimension(100, 20));
		this.cep.setPreferredSize(new Dimension(100, 20));

		this.lblTelefone.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblTelefone.setForeground(new Color(89, 89, 89));
		this.lblTelefone.setText("Telefone");
		this.lblTelefone.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		this.lblNumero.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblNumero.setForeground(new Color(89, 89, 89));
		this.lblNumero.setText("Número");

		this.btnConsultaCep.setText("Consulta CEP");
		this.btnConsultaCep.setMinimumSize(new Dimension(80, 23));
		this.btnConsultaCep.setPreferredSize(new Dimension(80, 23));
		// The listener receives this panel, and consultarCep is package-private so a listener in
		// the same package can call it.
		this.btnConsultaCep.addActionListener(new ConsultaCepListener(this));

		GroupLayout layoutEndereco = new GroupLayout(
				this.panelEnderecoCorpo);
		this.panelEnderecoCorpo.setLayout(layoutEndereco);
		// Five rows stacked in one leading parallel group: first-row labels, type/street/number
		// fields, UF/município/CEP labels, the UF/município/CEP fields with the button, and a
		// three-column block of complemento, bairro and DDD/telefone. Fixed gaps line labels up
		// with fields: lblNumero starts at 134 + 5 + 349 + 65 = 553 px, while numero starts at 134
		// + 4 + 409 = 547 px plus the related gap; cep starts at 85 + 5 + 293 + 5 = 388 px.
		layoutEndereco
				.setHorizontalGroup(layoutEndereco
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								layoutEndereco
										.createSequentialGroup()
										.add(
												layoutEndereco
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.add(
																				this.lblTipoLogradouro,
																				GroupLayout.PREFERRED_SIZE,
																				134,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				5,
																				5,
																				5)
																		.add(
																				this.lblLogradouro,
																				GroupLayout.PREFERRED_SIZE,
																				349,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				65,
																				65,
																				65)
																		.add(
																				this.lblNumero,
																				GroupLayout.PREFERRED_SIZE,
																				90,
																				GroupLayout.PREFERRED_SIZE))
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.add(
																				this.tipoLogradouro,
																				GroupLayout.PREFERRED_SIZE,
																				134,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				4,
																				4,
																				4)
																		.add(
																				this.logradouro,
																				GroupLayout.PREFERRED_SIZE,
																				409,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.RELATED)
																		.add(
																				this.numero,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE))
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.add(
																				this.lblUf,
																				GroupLayout.PREFERRED_SIZE,
																				85,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				5,
																				5,
																				5)
																		.add(
																				this.lblMunicipio)
																		.add(
																				254,
																				254,
																				254)
																		.add(
																				this.lblCep,
																				GroupLayout.PREFERRED_SIZE,
																				100,
																				GroupLayout.PREFERRED_SIZE))
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.add(
																				this.uf,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				5,
																				5,
																				5)
																		.add(
																				this.municipio,
																				GroupLayout.PREFERRED_SIZE,
																				293,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				5,
																				5,
																				5)
																		.add(
																				this.cep,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				5,
																				5,
																				5)
																		.add(
																				this.btnConsultaCep,
																				GroupLayout.PREFERRED_SIZE,
																				150,
																				GroupLayout.PREFERRED_SIZE))
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.add(
																				layoutEndereco
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								this.lblComplemento,
																								GroupLayout.PREFERRED_SIZE,
																								134,
																								GroupLayout.PREFERRED_SIZE)
																						.add(
																								this.complemento,
																								GroupLayout.PREFERRED_SIZE,
																								159,
																								GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(
																				LayoutStyle.RELATED)
																		.add(
																				layoutEndereco
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								this.lblBairro,
																								GroupLayout.PREFERRED_SIZE,
																								244,
																								GroupLayout.PREFERRED_SIZE)
																						.add(
																								this.bairro,
																								GroupLayout.PREFERRED_SIZE,
																								310,
																								GroupLayout.PREFERRED_SIZE))
																		.add(
																				5,
																				5,
																				5)
																		.add(
																				layoutEndereco
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								layoutEndereco
																										.createSequentialGroup()
																										.add(
																												this.lblDdd,
																												GroupLayout.PREFERRED_SIZE,
																												55,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.UNRELATED)
																										.add(
																												this.lblTelefone,
																												GroupLayout.PREFERRED_SIZE,
																												90,
																												GroupLayout.PREFERRED_SIZE))
																						.add(
																								layoutEndereco
																										.createSequentialGroup()
																										.add(
																												this.ddd,
																												GroupLayout.PREFERRED_SIZE,
																												56,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.UNRELATED)
																										.add(
																												this.telefone,
																												GroupLayout.DEFAULT_SIZE,
																												116,
																												Short.MAX_VALUE))))).addContainerGap()));
		// Vertical order: first labels, 8 px, type/street/number fields, 5 px, complemento and
		// DDD/telefone labels (lblBairro only after a related gap), 9 px, the second field row, 5
		// px, UF/município/CEP labels, 5 px, then the button beside the last fields, which are
		// pushed down 1 px.
		layoutEndereco
				.setVerticalGroup(layoutEndereco
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								layoutEndereco
										.createSequentialGroup()
										.add(
												layoutEndereco
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																this.lblTipoLogradouro)
														.add(
																this.lblLogradouro)
														.add(this.lblNumero))
										.add(8, 8, 8)
										.add(
												layoutEndereco
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																this.tipoLogradouro,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.add(
																layoutEndereco
																		.createParallelGroup(
																				GroupLayout.BASELINE)
																		.add(
																				this.numero,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				this.logradouro,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)))
										.add(
												layoutEndereco
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.add(
																				5,
																				5,
																				5)
																		.add(
																				layoutEndereco
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								this.lblComplemento)
																						.add(
																								layoutEndereco
																										.createParallelGroup(
																												GroupLayout.BASELINE)
																										.add(
																												this.lblTelefone)
																										.add(
																												this.lblDdd))))
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.addPreferredGap(
																				LayoutStyle.RELATED)
																		.add(
																				this.lblBairro)))
										.add(9, 9, 9)
										.add(
												layoutEndereco
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																this.complemento,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.add(
																layoutEndereco
																		.createParallelGroup(
																				GroupLayout.BASELINE)
																		.add(
																				this.telefone,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				this.ddd,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.add(
																				this.bairro,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)))
										.add(5, 5, 5)
										.add(
												layoutEndereco
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(this.lblUf)
														.add(this.lblMunicipio)
														.add(this.lblCep))
										.add(5, 5, 5)
										.add(
												layoutEndereco
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																this.btnConsultaCep,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.add(
																layoutEndereco
																		.createSequentialGroup()
																		.add(
																				1,
																				1,
																				1)
																		.add(
																				layoutEndereco
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								this.uf,
																								GroupLayout.PREFERRED_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.PREFERRED_SIZE)
																						.add(
																								this.municipio,
																								GroupLayout.PREFERRED_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.PREFERRED_SIZE)
																						.add(
																								this.cep,
																								GroupLayout.PREFERRED_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.PREFERRED_SIZE))))));

		// The titled border belongs to panelEndereco and the GroupLayout to panelEnderecoCorpo, so
		// the border's padding does not affect the layout's coordinates.
		this.panelEndereco.add(this.panelEnderecoCorpo, BorderLayout.CENTER);

		// Same titled style as the address block; the body panel added at its centre carries the
		// GridBagLayout.
		this.panelEspolio.setBackground(new Color(255, 255, 255));
		this.panelEspolio
				.setBorder(BorderFactory
						.createTitledBorder(
								null,
								"Se o imóvel pertence a espólio",
								TitledBorder.DEFAULT_JUSTIFICATION,
								TitledBorder.DEFAULT_POSITION,
								new Font("Arial", Font.BOLD, 11), new Color(30,
										105, 140)));
		this.panelEspolio.setLayout(new BorderLayout());

		this.panelInventariante.setBackground(new Color(255, 255, 255));
		this.panelInventariante.setBorder(BorderFactory.createEmptyBorder(0, 5,
				3, 5));
		this.panelInventariante.setLayout(new GridBagLayout());

		this.lblCpfInventariante.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblCpfInventariante.setForeground(new Color(89, 89, 89));
		this.lblCpfInventariante.setText("CPF do Inventariante");
		this.lblCpfInventariante
				.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
		// A new GridBagConstraints for each component resets every field to its default, so only
		// the settings written just before each add apply to that component.
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		// gridx and gridy stay RELATIVE here, so the CPF label goes into the first cell of the top
		// row.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		this.panelInventariante.add(this.lblCpfInventariante,
				gridBagConstraints);

		// The 10 px right padding matches lblCpfInventariante, keeping the CPF column apart from
		// the name column in both rows.
		this.cpfInventariante.setBorder(BorderFactory.createEmptyBorder(0, 0,
				0, 10));
		this.cpfInventariante.setMinimumSize(new Dimension(120, 20));
		this.cpfInventariante.setPreferredSize(new Dimension(140, 20));
		gridBagConstraints = new GridBagConstraints();
		// Cell (0,1) puts the CPF editor directly under its label; without weightx the column
		// stays at its preferred 140 px, or 120 px at minimum.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		this.panelInventariante
				.add(this.cpfInventariante, gridBagConstraints);

		this.lblNomeInventariante.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblNomeInventariante.setForeground(new Color(89, 89, 89));
		this.lblNomeInventariante.setText("Nome do Inventariante");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// weightx 1.0 on both name cells gives all extra width to the name column, so the name
		// editor at (1,1) widens with the window while the CPF editor does not.
		gridBagConstraints.weightx = 1.0;
		this.panelInventariante.add(this.lblNomeInventariante,
				gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		this.panelInventariante
				.add(this.nomeInventariante, gridBagConstraints);

		this.panelEspolio.add(this.panelInventariante, BorderLayout.CENTER);

		this.panelRepresentanteLegal.setBackground(new Color(255, 255, 255));
		// Same titled style as the address and estate blocks.
		this.panelRepresentanteLegal.setBorder(BorderFactory.createTitledBorder(
				null, "Representante Legal",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial",
						Font.BOLD, 11), new Color(30, 105, 140)));
		this.panelRepresentanteLegal.setLayout(new BorderLayout());

		this.panelRepresentante.setBackground(new Color(255, 255, 255));
		this.panelRepresentante.setBorder(BorderFactory.createEmptyBorder(0, 5,
				3, 5));
		// Built cell for cell like panelInventariante so the two blocks line up when stacked in
		// panelPrincipal.
		this.panelRepresentante.setLayout(new GridBagLayout());

		this.lblCpfRepresentante.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblCpfRepresentante.setForeground(new Color(89, 89, 89));
		this.lblCpfRepresentante.setText("CPF do Repres. Legal");
		this.lblCpfRepresentante.setBorder(BorderFactory.createEmptyBorder(0,
				0, 0, 10));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		this.panelRepresentante.add(this.lblCpfRepresentante,
				gridBagConstraints);

		// Right padding of 10 px separates the CPF column from the name column, as in the
		// inventory block.
		this.cpfRepresentante.setBorder(BorderFactory.createEmptyBorder(0, 0,
				0, 10));
		this.cpfRepresentante.setMinimumSize(new Dimension(120, 20));
		this.cpfRepresentante.setPreferredSize(new Dimension(140, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		this.panelRepresentante
				.add(this.cpfRepresentante, gridBagConstraints);

		this.lblNomeRepresentante.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblNomeRepresentante.setForeground(new Color(89, 89, 89));
		this.lblNomeRepresentante.setText("Nome do Representante Legal");
		// Same RELATIVE placement and weight as lblNomeInventariante: top row, second column,
		// absorbing extra width.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		this.panelRepresentante.add(this.lblNomeRepresentante,
				gridBagConstraints);

		this.nomeRepresentante.setaVisivel(true);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		this.panelRepresentante.add(this.nomeRepresentante, gridBagConstraints);

		// The representative body fills the titled wrapper through BorderLayout.CENTER, as in the
		// estate block.
		this.panelRepresentanteLegal.add(this.panelRepresentante,
				BorderLayout.CENTER);

		this.flipComponentes.setBackground(new Color(255, 255, 255));
		this.flipComponentes.setBorder(null);
		// atualizarComponentePessoa relies on these slots: A for the individual sub-panel, B for
		// the company sub-panel.
		this.flipComponentes.setComponenteA(this.panelPessoaFisica);
		this.flipComponentes.setComponenteB(this.panelPessoaJuridica);
		// Not focusable, so keyboard focus skips the container and lands on the editors of the
		// visible sub-panel.
		this.flipComponentes.setFocusable(false);

		// Light green background and etched border set the notice block apart from the white
		// titled blocks.
		this.panelAviso.setBackground(new Color(233, 248, 233));
		this.panelAviso.setBorder(BorderFactory.createEtchedBorder());

		this.lblAvisoCafir.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblAvisoCafir.setForeground(new Color(89, 89, 89));
		this.lblAvisoCafir.setHorizontalAlignment(SwingConstants.LEFT);
		// The text is HTML so the <br> forces a line break; ConstantesGlobais.EXERCICIO_ANTERIOR
		// is inserted when the label is built, so the year shown is fixed for the panel's
		// lifetime.
		this.lblAvisoCafir
				.setText("<html>Há, nesta ficha, pelo menos um dado diferente "
						+ "do informado na respectiva ficha da Declaração de " + serpro.ppgd.negocio.ConstantesGlobais.EXERCICIO_ANTERIOR
						+ " que não foi comunicado<br>"
						+ "à RFB para fins de alteração no Cadastro de Imóveis Rurais (Cafir)?</html>");
		this.lblAvisoCafir.setBorder(BorderFactory.createEmptyBorder(0, 5, 0,
				0));
		this.lblAvisoCafir.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

		this.houveModificacaoDados.setEstiloFonte(0);
		this.houveModificacaoDados
				.setOrientacaoTexto(2);
		this.houveModificacaoDados.setBorder(BorderFactory.createEmptyBorder(0,
				3, 0, 0));

		this.lblAvisoSncr.setFont(new Font("Arial", Font.PLAIN, 11));
		this.lblAvisoSncr.setForeground(new Color(89, 89, 89));
		this.lblAvisoSncr.setHorizontalAlignment(SwingConstants.LEFT);
		// A second HTML notice with two forced line breaks, shown under the answer editor whenever
		// panelAviso is visible.
		this.lblAvisoSncr.setText("<html>Para imóveis rurais para os quais já foi realizado "
				+ "o procedimento de vinculação entre o Sistema Nacional de Cadastro Rural (SNCR)<br>"
				+ "e o Cadastro de Imóveis Rurais (Cafir), conforme previsão contida na Instrução Normativa Conjunta RFB/Incra nº 1.581, de 2015, não<br>"
				+ "haverá atualização cadastral no Cafir a partir dos dados informados no Diac da DITR.</html>");
		this.lblAvisoSncr.setBorder(BorderFactory.createEmptyBorder(0, 5, 0,
				0));
		this.lblAvisoSncr.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

		// The two labels and the answer editor share one leading column at their preferred widths;
		// the trailing container gap, growing to Short.MAX_VALUE, takes any extra width so the
		// text stays left aligned.
		GroupLayout layoutAviso = new GroupLayout(this.panelAviso);
		this.panelAviso.setLayout(layoutAviso);
		layoutAviso.setHorizontalGroup(layoutAviso.createParallelGroup(
				GroupLayout.LEADING).add(
				layoutAviso.createSequentialGroup().addContainerGap().add(
						layoutAviso.createParallelGroup(GroupLayout.LEADING)
								.add(
										this.houveModificacaoDados,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										this.lblAvisoCafir,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										this.lblAvisoSncr,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Top to bottom: the Cafir question, its answer editor, then the SNCR notice, with related
		// gaps between them and extra height left below.
		layoutAviso
				.setVerticalGroup(layoutAviso
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								GroupLayout.TRAILING,
								layoutAviso
										.createSequentialGroup()
										.addContainerGap()
										.add(
												this.lblAvisoCafir,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												this.houveModificacaoDados,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												this.lblAvisoSncr,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		// Stacks the five blocks inside the bordered white panelPrincipal.
		GroupLayout layoutPrincipal = new GroupLayout(this.panelPrincipal);
		this.panelPrincipal.setLayout(layoutPrincipal);
		// The non-resizable parallel group is as wide as its widest child, and since each child
		// may grow to Short.MAX_VALUE, all five blocks get that same width and their edges line
		// up.
		layoutPrincipal.setHorizontalGroup(layoutPrincipal.createParallelGroup(
				GroupLayout.LEADING).add(
				layoutPrincipal.createSequentialGroup().addContainerGap().add(
						layoutPrincipal
								.createParallelGroup(GroupLayout.TRAILING, false)
								.add(GroupLayout.LEADING, this.panelAviso,
										GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).add(
										GroupLayout.LEADING, this.panelEndereco,
										GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).add(
										GroupLayout.LEADING, this.panelRepresentanteLegal,
										GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).add(
										GroupLayout.LEADING, this.panelEspolio,
										GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).add(
										GroupLayout.LEADING, this.flipComponentes,
										GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Vertical order is flip area, address, estate, representative, notice; the flip area is
		// fixed at 73 px and the address block at 180 px, while the other three take their
		// preferred heights.
		layoutPrincipal
				.setVerticalGroup(layoutPrincipal
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								GroupLayout.TRAILING,
								layoutPrincipal
										.createSequentialGroup()
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												this.flipComponentes,
												GroupLayout.PREFERRED_SIZE,
												73,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												this.panelEndereco,
												GroupLayout.PREFERRED_SIZE,
												180,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.UNRELATED)
										.add(
												this.panelEspolio,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												this.panelRepresentanteLegal,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												this.panelAviso,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)));

		this.lblTituloDados.setFont(new Font("Arial", Font.BOLD, 12));
		this.lblTituloDados.setForeground(new Color(30, 105, 140));
		this.lblTituloDados.setText("Dados do Contribuinte");

		// The outer layout puts the bold title above panelPrincipal; panelPrincipal keeps its
		// preferred height and the trailing gap takes the extra window height.
		GroupLayout layoutPainel = new GroupLayout(this);
		this.setLayout(layoutPainel);
		layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(
				GroupLayout.LEADING).add(
				layoutPainel.createSequentialGroup().addContainerGap().add(
						layoutPainel.createParallelGroup(GroupLayout.LEADING)
								.add(this.lblTituloDados).add(
										this.panelPrincipal,
										GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)).addContainerGap()));
		layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(
				GroupLayout.LEADING).add(
				GroupLayout.TRAILING,
				layoutPainel.createSequentialGroup().addContainerGap().add(
						this.lblTituloDados).addPreferredGap(
						LayoutStyle.RELATED).add(this.panelPrincipal,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Links this panel to its help topic, so help requested from it opens the contributor
		// identification page.
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Preenchimento_do_Diac_Identificacao_do_Contribuinte");

		// Read from the declaration ITRFacade reports as open, so one must be open before this
		// panel is built; every editor below shares value objects with this Contribuinte.
		Contribuinte dadosContribuinte = ITRFacade.getDeclaracaoAberta().getContribuinte();

		// setInformacao hands each editor the model's value object, so edits on screen and changes
		// in the model refer to the same object.
		this.cep.setInformacao(dadosContribuinte.getCep());
		this.ddd.setInformacao(dadosContribuinte.getDddTelefone());
		// DDD accepts only digits and space, with a two-character mask.
		this.ddd.setCaracteresValidos("0123456789 ");
		this.ddd.setMascara("**");
		this.telefone.setInformacao(dadosContribuinte.getNumeroTelefone());
		this.telefone.setCaracteresValidos("0123456789 ");
		// The mask is chosen once from the stored number: "987654321" has 9 characters and gets
		// "*****-****", shown as 98765-4321; "12345678" has 8 and gets "****-*****". The choice
		// happens after setInformacao, since it reads the bound value.
		if (this.telefone.getInformacao().naoFormatado().trim().length() == 9) {
			this.telefone.setMascara("*****-****");
		} else {
			this.telefone.setMascara("****-*****");
		}
		// Registered on the phone value itself, so every later change to the number reaches a
		// MascaraDocumentoObserver built with this panel.
		this.telefone.getInformacao().addObservador(
				new MascaraDocumentoObserver(this));
		this.logradouro.setInformacao(dadosContribuinte.getLogradouro());
		this.municipio.setInformacao(dadosContribuinte.getMunicipio());
		this.tipoLogradouro.setInformacao(dadosContribuinte.getTipoLogradouro());
		this.uf.setInformacao(dadosContribuinte.getUf());
		this.numero.setInformacao(dadosContribuinte.getNumero());
		this.complemento.setInformacao(dadosContribuinte.getComplemento());
		this.bairro.setInformacao(dadosContribuinte.getBairro());
		this.cpfRepresentante.setInformacao(dadosContribuinte
				.getCpfRepresentante());
		this.nomeRepresentante.setInformacao(dadosContribuinte
				.getNomeRepresentante());
		this.cpfInventariante
				.setInformacao(dadosContribuinte.getCpfInventariante());
		this.nomeInventariante.setInformacao(dadosContribuinte
				.getNomeInventariante());
		this.houveModificacaoDados.setInformacao(dadosContribuinte
				.getHouveModificacaoDados());
		
		// Runs after houveModificacaoDados is bound, so the "3" or "0" it writes goes into the
		// same value object the editor shows.
		ajustarModificacaoDados();

		// From here on, every change to the total area reaches a RefreshPainelObserver built with
		// this panel; removerObservadores takes it off by class.
		ITRFacade.getDeclaracaoAberta().getImovel().getAreaTotal()
				.addObservador(
						new RefreshPainelObserver(this));
		// Called after flipComponentes has both slots, and before the flag observer exists, so the
		// sub-panel matching the stored flag is in place when the panel is first shown.
		atualizarComponentePessoa();

		// Registered last, after the first call to atualizarComponentePessoa, so that call is not
		// triggered a second time during construction.
		ITRFacade.getDeclaracaoAberta().getImovel().getPessoaFisica().addObservador(
				new PainelContribuinteObserver(this));
	}

	/**
	 * Removes by observer class, not by instance, from the flag and the area total of the
	 * declaration given by GerenciadorNavegacaoItr; the phone observer added in the constructor is
	 * not removed here.
	 */
	@Override
	public final void removerObservadores() {
		try {	
			DeclaracaoITR d = GerenciadorNavegacaoItr.getDeclaracao();		
			// If this first removal throws ClassNotFoundException, the area observer on the next
			// line is not removed, because control jumps straight to the catch.
			d.getImovel().getPessoaFisica().removeObservadores(new Class[] { PainelContribuinteObserver.class });
			d.getImovel().getAreaTotal().removeObservadores(new Class[] { RefreshPainelObserver.class });
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both branches create a new sub-panel, put it in its flip slot and show that slot, then set
	 * the inventory CPF and name on the model to editable and enabled for an individual, or
	 * read-only and disabled otherwise, enabling or disabling the two labels to match.
	 */
	protected final void atualizarComponentePessoa() {
		Contribuinte dadosContribuinte = ITRFacade.getDeclaracaoAberta().getContribuinte();

		// Only the exact formatted text "1" counts as an individual; any other non-null text,
		// including an empty one, takes the company branch.
		if (ITRFacade.getDeclaracaoAberta().getImovel().getPessoaFisica().getConteudoFormatado()
				.equals("1")) {
			// A new instance each time replaces the field, so getComponenteFoco afterwards returns
			// the CPF editor of the sub-panel now on screen.
			this.panelPessoaFisica = new PainelContribuintePF();
			flipComponentes.setComponenteA(this.panelPessoaFisica);
			flipComponentes.exibeComponenteA();
			// The lock is set on the model's value objects, not on the editors, so any editor
			// bound to these values follows it; the labels have no model and are toggled directly.
			dadosContribuinte.getCpfInventariante().setReadOnly(false);
			dadosContribuinte.getCpfInventariante().setHabilitado(true);
			dadosContribuinte.getNomeInventariante().setReadOnly(false);
			dadosContribuinte.getNomeInventariante().setHabilitado(true);
			this.lblCpfInventariante.setEnabled(true);
			this.lblNomeInventariante.setEnabled(true);
		} else {
			// Same replacement for the company case, in slot B, so the panel on screen and
			// panelPessoaJuridica stay the same object.
			this.panelPessoaJuridica = new PainelContribuintePJ();
			flipComponentes.setComponenteB(this.panelPessoaJuridica);
			flipComponentes.exibeComponenteB();
			// For a company the inventory CPF and name become read-only and disabled in the model;
			// their stored contents are left as they are.
			dadosContribuinte.getCpfInventariante().setReadOnly(true);
			dadosContribuinte.getCpfInventariante().setHabilitado(false);
			dadosContribuinte.getNomeInventariante().setReadOnly(true);
			dadosContribuinte.getNomeInventariante().setHabilitado(false);
			this.lblCpfInventariante.setEnabled(false);
			this.lblNomeInventariante.setEnabled(false);
		}
	}
	
	/**
	 * Ajusta a visualizacao do campo Houve modificacao dados
	 * e marca automaticamente como <b>3</b> caso a area total do imovel
	 * seja maior do que 50.
	 */
	protected final void ajustarModificacaoDados() {
		// Reads the declaration through GerenciadorNavegacaoItr and writes straight to its
		// Contribuinte model; visibility changes apply to this panel's notice widgets only.
		DeclaracaoITR declaracao = GerenciadorNavegacaoItr.getDeclaracao();
		
		// area total do imovel maior que 50: oculta a questao relativa ao
		// Houve Modificacao Dados e insere automaticamente 3
		if (declaracao.getImovel().getAreaTotal().comparacao(">", new Valor(Long.valueOf(50L)))) {
			this.lblAvisoCafir.setVisible(false);
			this.panelAviso.setVisible(false);
			
			// Written on every call while the area stays above 50, so a value the user chose
			// earlier is replaced once the notice is hidden.
			declaracao.getContribuinte().getHouveModificacaoDados().setConteudo("3");
		} else {
			this.lblAvisoCafir.setVisible(true);
			this.panelAviso.setVisible(true);
			
			// atribui o valor 0 para houveModificacaoDados quando for vazio
			if (declaracao.getContribuinte().getHouveModificacaoDados().getConteudoFormatado() == null) {
				declaracao.getContribuinte().getHouveModificacaoDados().setConteudo("0");
			}
		}
	}

	/**
	 * Uses the same "1" test as atualizarComponentePessoa, so focus goes to the CPF editor when
	 * the individual sub-panel is showing and to the CNPJ editor when the company one is.
	 */
	@Override
	public final JComponent getComponenteFoco() {
		if (ITRFacade.getDeclaracaoAberta().getImovel().getPessoaFisica().getConteudoFormatado()
				.equals("1")) {
			return this.panelPessoaFisica.getCpf();
		} else {
			return this.panelPessoaJuridica.getCnpj();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see serpro.ppgd.itr.gui.PainelDeclaracaoAb#getTitulo()
	 */
	@Override
	public final String getTitulo() {
		// HTML lets the title span two lines, with the sheet name on the second.
		return "<html>Documento de Informação e Atualização Cadastral do ITR - Diac<br>"
				+ "Identificação do Contribuinte</html>";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see serpro.ppgd.itr.gui.PainelDeclaracaoAb#getNomeAjuda()
	 */
	@Override
	public final String getNomeAjuda() {
		// Help name string given to the PainelDeclaracaoAb hook; the topic ID used by setHelpID in
		// the constructor is separate.
		return "Preenchimento de Fichas/Identificação do Contribuinte";
	}

	@Override
	public final ImageIcon getIcone() {
		// Loads the 40x40 contributor icon from the classpath through IconLoader.
		return IconLoader.carregarIcone("/icones/ITR40x40/contribuinte.png");
	}

	// Acionado pelo botao Consulta CEP
	void consultarCep(ActionEvent event) {
		// The lookup is handed to ProcessoSwing as a BuscaCepTarefa built with this panel, so the
		// task can reach the address editors when it runs.
		ProcessoSwing.executa(new BuscaCepTarefa(this));
	}
}
