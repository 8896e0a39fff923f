/*
 * Builds the Swing form for the exempt and non-taxable income section of the declaration. It has
 * sixteen numbered rows, each with a wrapping description label and a value editor bound to a
 * "rendIsentos." information key, plus a total strip that takes no focus. The constructor
 * registers the help ID and calls initComponents, which creates every component, styles it, binds
 * it to its key, and arranges it with nested GroupLayout groups. Eight rows carry a button whose
 * listener receives this panel; the static abrir methods at the end read the current declaration
 * through IRPFFacade and open an auxiliary table dialog or the capital-gains dialog. For the three
 * plain-list tables, the total is copied back into the declaration value once the dialog call
 * returns, with a confirmation step before an existing value is replaced by an empty total.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import classes.AppUtil;
import classes.MensagemUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorLista;
import serpro.ppgd.irpf.gui.componente.CampoTotal;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Valor;

public class PainelRendIsentos2010 extends PainelDemonstrativoAb {
	/**
	 * Row 04 button; unlike the other row buttons it opens a separate capital-gains panel through
	 * abrirGanhosCapital instead of a quadro auxiliar over a collection.
	 */
	private JButton btnGanhosCapital;
	/**
	 * Row 05 button for profits and dividends. It is declared without private, so it is visible to
	 * the whole package, and abrirGanhosCapital moves keyboard focus onto it once the
	 * capital-gains dialog call returns.
	 */
	JButton btnLucrosDividendos;
	/**
	 * Row 15 button; abrirQuadroOutros may copy the table total into outros and the table
	 * descriptions into the descOutros model value.
	 */
	private JButton btnOutros;
	/**
	 * Row 07 button; opens a detailed table for pensao without writing any value back in this
	 * class.
	 */
	private JButton btnPensao;
	/**
	 * Row 13 button; opens a detailed table for the foreign-currency salary row.
	 */
	private JButton btnRendAssalariado;
	/**
	 * Row 16 button; its action refuses to open the table while the declaration has no dependents.
	 */
	private JButton btnRendDependentes;
	/**
	 * Row 08 button; its action copies the list table total into the poupanca value after the
	 * dialog call.
	 */
	private JButton btnPoupanca;
	/**
	 * Row 14 button; opens a detailed table for the capital-reserve incorporation row, whose
	 * editor takes no focus.
	 */
	private JButton btnIncorporacao;
	/**
	 * Total editor in painelTotal, bound to "rendIsentos.total" and set not to take focus, so
	 * tabbing skips it.
	 */
	private CampoTotal total;
	/**
	 * Free-text description for row 15, capped at 60 characters; abrirQuadroOutros can overwrite
	 * its model value with the descriptions collected in the Outros table.
	 */
	private JEditAlfa descOutros;
	/**
	 * Value editors follow, one per numbered row; initComponents binds each to its own
	 * "rendIsentos." key and gives all of them one shared width through linkSize.
	 */
	private JEditValor bolsaEstudos;
	private JEditValor rendSocio;
	private JEditValor transferencias;
	private JEditValor outros;
	private JEditValor rendDependentes;
	/**
	 * Row 12 editor; its key is "rendIsentos.impostoRendasAnterioresCompensadoJudicialmente",
	 * longer than the field name, so search by key when tracing the binding.
	 */
	private JEditValor impostoRendasAnterioresCompensado;
	private JEditValor rendAssalariadoMoedaEstrangeira;
	/**
	 * Row 14 editor; set not to take focus, and its row button opens a detailed table.
	 */
	private JEditValor incorporacaoReservaCapital;
	private JEditValor capitalApolices;
	private JEditValor indenizacoes;
	private JEditValor lucroAlienacao;
	/**
	 * Row 05 editor; set not to take focus, and its row button opens the detailed profits and
	 * dividends table.
	 */
	private JEditValor lucroRecebido;
	private JEditValor parcIsentaAtivRural;
	private JEditValor parcIsentaAposentadoria;
	private JEditValor pensao;
	private JEditValor poupanca;
	/**
	 * Description labels, one per row; each text is HTML so GroupLayout can wrap it within the
	 * width given to the label column.
	 */
	private JLabel labelBolsaEstudos;
	private JLabel labelRendSocio;
	private JLabel labelTransferencias;
	private JLabel labelOutros;
	private JLabel labelRendDependentes;
	private JLabel labelImpostoRendasAnteriores;
	private JLabel labelRendAssalariado;
	private JLabel labelIncorporacaoReserva;
	/**
	 * Row-number labels "01." to "16."; each is linked vertically to its description label so both
	 * share one height, and top alignment keeps the number beside the first text line.
	 */
	private JLabel numero01;
	private JLabel numero02;
	private JLabel labelCapitalApolices;
	private JLabel numero03;
	private JLabel numero04;
	private JLabel numero05;
	private JLabel numero06;
	private JLabel numero07;
	private JLabel numero08;
	private JLabel numero09;
	private JLabel numero10;
	private JLabel numero11;
	private JLabel numero12;
	/**
	 * Holds the row 03 text about severance indemnities and FGTS and is laid out beside the
	 * indenizacoes editor.
	 */
	private JLabel labelLucroRecebidoAlienacao;
	private JLabel numero13;
	private JLabel numero14;
	private JLabel numero15;
	private JLabel numero16;
	private JLabel labelLucroAlienacao;
	private JLabel labelLucroRecebido;
	private JLabel labelParcIsentaAtivRural;
	private JLabel labelParcIsentaAposentadoria;
	private JLabel labelPensao;
	private JLabel labelPoupanca;
	/**
	 * White bordered panel holding all sixteen rows and painelTotal; it is the only component
	 * placed directly in this panel.
	 */
	private JPanel painelPrincipal;
	/**
	 * Strip at the bottom of painelPrincipal holding the TOTAL label and the total editor,
	 * right-aligned.
	 */
	private JPanel painelTotal;
	/**
	 * Bold, right-aligned "TOTAL" caption placed just left of the total editor.
	 */
	private JLabel labelTotal;

	/**
	 * The help ID is registered before initComponents and is the same string that getHelpId
	 * returns, so both help routes lead to one topic.
	 */
	public PainelRendIsentos2010() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "RendimentosIsentos");
		initComponents();
	}

	/**
	 * Every component is created first, before any configuration. The later steps, setLabelFor,
	 * the GroupLayout groups and linkSize, take field references and would receive null for any
	 * field not yet created.
	 */
	private void initComponents() {	
		painelPrincipal = new JPanel();
		labelBolsaEstudos = new JLabel();
		bolsaEstudos = new JEditValor();
		labelCapitalApolices = new JLabel();
		capitalApolices = new JEditValor();
		labelLucroRecebidoAlienacao = new JLabel();
		indenizacoes = new JEditValor();
		labelLucroAlienacao = new JLabel();
		lucroAlienacao = new JEditValor();
		labelLucroRecebido = new JLabel();
		btnLucrosDividendos = new JButton();
		lucroRecebido = new JEditValor();
		labelParcIsentaAposentadoria = new JLabel();
		parcIsentaAposentadoria = new JEditValor();
		labelPensao = new JLabel();
		pensao = new JEditValor();
		labelPoupanca = new JLabel();
		btnPoupanca = new JButton();
		poupanca = new JEditValor();
		labelRendSocio = new JLabel();
		rendSocio = new JEditValor();
		labelTransferencias = new JLabel();
		transferencias = new JEditValor();
		labelParcIsentaAtivRural = new JLabel();
		parcIsentaAtivRural = new JEditValor();
		labelImpostoRendasAnteriores = new JLabel();
		impostoRendasAnterioresCompensado = new JEditValor();
		labelRendAssalariado = new JLabel();
		btnRendAssalariado = new JButton();
		rendAssalariadoMoedaEstrangeira = new JEditValor();
		labelIncorporacaoReserva = new JLabel();
		btnIncorporacao = new JButton();
		incorporacaoReservaCapital = new JEditValor();
		labelOutros = new JLabel();
		descOutros = new JEditAlfa();
		outros = new JEditValor();
		btnOutros = new JButton();
		labelRendDependentes = new JLabel();
		btnRendDependentes = new JButton();
		rendDependentes = new JEditValor();
		btnPensao = new JButton();
		btnGanhosCapital = new JButton();
		painelTotal = new JPanel();
		total = new CampoTotal();
		labelTotal = new JLabel();
		numero01 = new JLabel();
		numero02 = new JLabel();
		numero03 = new JLabel();
		numero04 = new JLabel();
		numero05 = new JLabel();
		numero06 = new JLabel();
		numero07 = new JLabel();
		numero08 = new JLabel();
		numero09 = new JLabel();
		numero10 = new JLabel();
		numero11 = new JLabel();
		numero12 = new JLabel();
		numero13 = new JLabel();
		numero14 = new JLabel();
		numero15 = new JLabel();
		numero16 = new JLabel();
		
		// Background of this outer panel, visible in the container gaps around painelPrincipal.
		setBackground(new Color(241,245,249));
		
		// painelPrincipal gets its own background and a one-pixel line border so the form reads as
		// a card on the outer background.
		painelPrincipal.setBackground(new Color(255, 255, 255));
		painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		
		// Each row label uses the same pattern: plain (style 0) 11-point Arial, grey text, and a
		// one-pixel bottom matte border that draws a separator line under the row.
		labelBolsaEstudos.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelBolsaEstudos.setForeground(new Color(89,89,89));
		// Only this label in the file is tied to its editor with setLabelFor; the other rows rely
		// on the accessible names set on their editors near the end of initComponents.
		labelBolsaEstudos.setLabelFor(bolsaEstudos);
		labelBolsaEstudos.setText("<html>Bolsa de estudo e pesquisa, desde que não represente vantagem ao doador e não caracterize contraprestação de serviço</html>"); 
		labelBolsaEstudos.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		labelBolsaEstudos.setHorizontalTextPosition(SwingConstants.LEADING); 
		
		// setInformacaoAssociada ties the editor to a model entry by key; every editor in this
		// file uses the "rendIsentos." prefix.
		bolsaEstudos.setInformacaoAssociada("rendIsentos.bolsaEstudos"); 
		
		labelCapitalApolices.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelCapitalApolices.setForeground(new Color(89,89,89));
		labelCapitalApolices.setText("<html>Capital das apólices de seguro ou pecúlio pago por morte do segurado, prêmio de seguro restituído em qualquer caso e pecúlio recebido de entidades de previdência privada em decorrência de morte ou invalidez permanente</html>"); 
		labelCapitalApolices.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		// Row 02 editor binding; this row has no button and is typed directly.
		capitalApolices.setInformacaoAssociada("rendIsentos.capitalApolices"); 
		
		labelLucroRecebidoAlienacao.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelLucroRecebidoAlienacao.setForeground(new Color(89,89,89));
		// This label is row 03 and is paired with indenizacoes in both layout groups.
		labelLucroRecebidoAlienacao.setText("<html>Indenizações por rescisão de contrato de trabalho, inclusive a título de PDV, e por acidente de trabalho; e FGTS</html>");
		labelLucroRecebidoAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));

		// Row 03 editor binding; like rows 01 and 02, this row has no button.
		indenizacoes.setInformacaoAssociada("rendIsentos.indenizacoes"); 
		
		labelLucroAlienacao.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelLucroAlienacao.setForeground(new Color(89,89,89));
		// Row 04 text; its editor lucroAlienacao is typed directly, while btnGanhosCapital beside
		// it opens the capital-gains dialog.
		labelLucroAlienacao.setText("<html>Lucro na alienação de bens e/ou direitos de pequeno valor ou do único imóvel; lucro na venda de imóvel residencial para aquisição de outro imóvel residencial; redução do ganho de capital</html>"); 
		labelLucroAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		lucroAlienacao.setInformacaoAssociada("rendIsentos.lucroAlienacao");
		
		labelLucroRecebido.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelLucroRecebido.setForeground(new Color(89,89,89));
		labelLucroRecebido.setText("<html>Lucros e dividendos recebidos pelo titular e pelos dependentes</html>");
		labelLucroRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		// Every row button gets the same transport icon and tooltip, including btnGanhosCapital,
		// although that one opens a different kind of dialog.
		btnLucrosDividendos.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnLucrosDividendos.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		// The listener is built with this panel; the static abrir methods all take the panel as
		// their first parameter.
		btnLucrosDividendos.addActionListener(new ListenerLucrosDividendos(this));
		
		// Not focusable, so Tab moves past this value; the row button is the way into its detailed
		// table.
		lucroRecebido.setAceitaFoco(false);
		lucroRecebido.setInformacaoAssociada("rendIsentos.lucroRecebido");
		
		labelParcIsentaAposentadoria.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelParcIsentaAposentadoria.setForeground(new Color(89,89,89));
		// Row 06 text; this row has no button.
		labelParcIsentaAposentadoria.setText("<html>Parcela isenta de proventos de aposentadoria, reserva remunerada, reforma e pensão de declarante com 65 anos ou mais</html>"); 
		labelParcIsentaAposentadoria.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		parcIsentaAposentadoria.setInformacaoAssociada("rendIsentos.parcIsentaAposentadoria"); 
		
		labelPensao.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelPensao.setForeground(new Color(89,89,89));
		labelPensao.setText("<html>Pensão, proventos de aposentadoria ou reforma por moléstia grave ou aposentadoria ou reforma por acidente em serviço</html>");
		labelPensao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		pensao.setInformacaoAssociada("rendIsentos.pensao"); 
		
		// Row 08 text; its value is both typed and transferable from the list table opened by
		// btnPoupanca.
		labelPoupanca.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelPoupanca.setForeground(new Color(89,89,89));
		labelPoupanca.setText("<html>Rendimentos de cadernetas de poupanças e letras hipotecárias</html>"); 
		labelPoupanca.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		btnPoupanca.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnPoupanca.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		// Leads to abrirQuadroPoupanca, which may overwrite poupanca with the table total after
		// the dialog call.
		btnPoupanca.addActionListener(new ListenerPoupanca(this));
		
		// Row 08 binding; this model value is the same Valor that abrirQuadroPoupanca reads and
		// may overwrite.
		poupanca.setInformacaoAssociada("rendIsentos.poupanca"); 
		
		labelRendSocio.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelRendSocio.setForeground(new Color(89,89,89));
		labelRendSocio.setText("<html>Rendimento de sócio ou titular de microempresa ou empresa de pequeno porte optante pelo Simples, exceto pro labore, aluguéis e serviços prestados</html>");
		labelRendSocio.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		// Rows 09 to 12 are plain typed rows with no button.
		rendSocio.setInformacaoAssociada("rendIsentos.rendSocio"); 
		
		labelTransferencias.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelTransferencias.setForeground(new Color(89,89,89));
		labelTransferencias.setText("<html>Transferências patrimoniais - doações, heranças, meações e dissolução da sociedade conjugal ou da unidade familiar</html>"); 
		labelTransferencias.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		transferencias.setInformacaoAssociada("rendIsentos.transferencias"); 
		
		labelParcIsentaAtivRural.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelParcIsentaAtivRural.setForeground(new Color(89,89,89));
		labelParcIsentaAtivRural.setText("<html>Parcela isenta correspondente à atividade rural</html>"); 
		labelParcIsentaAtivRural.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		parcIsentaAtivRural.setInformacaoAssociada("rendIsentos.parcIsentaAtivRural"); 
		
		labelImpostoRendasAnteriores.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelImpostoRendasAnteriores.setForeground(new Color(89,89,89));
		labelImpostoRendasAnteriores.setText("<html>Imposto sobre a renda de anos-calendário anteriores compensado judicialmente neste ano-calendário</html>"); 
		labelImpostoRendasAnteriores.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		// The key differs from the field name; the binding goes by this exact string.
		impostoRendasAnterioresCompensado.setInformacaoAssociada("rendIsentos.impostoRendasAnterioresCompensadoJudicialmente"); 
		
		labelRendAssalariado.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelRendAssalariado.setForeground(new Color(89,89,89));
		labelRendAssalariado.setText("<html>75% (setenta e cinco por cento) dos rendimentos do trabalho assalariado recebidos em moeda estrangeira por servidores de autarquias ou repartições do Governo Brasileiro situadas no exterior, convertidos em reais</html>"); 
		labelRendAssalariado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		// Row 13 button; this row's editor stays focusable and editable alongside the detailed
		// table.
		btnRendAssalariado.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnRendAssalariado.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		btnRendAssalariado.addActionListener(new ListenerRendAssalariado(this));
		
		// Row 13 binding; this key is the one the model lookup uses, whatever the field is named.
		rendAssalariadoMoedaEstrangeira.setInformacaoAssociada("rendIsentos.rendAssalariadosMoedaEstrangeira"); 
		
		labelIncorporacaoReserva.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelIncorporacaoReserva.setForeground(new Color(89,89,89));
		labelIncorporacaoReserva.setText("<html>Incorporação de reservas ao capital / Bonificações em ações</html>"); 
		labelIncorporacaoReserva.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		btnIncorporacao.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnIncorporacao.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		// Leads to abrirQuadroIncorporacao for row 14.
		btnIncorporacao.addActionListener(new ListenerIncorporacao(this));
		
		// Not focusable, like lucroRecebido; its row button opens a detailed table.
		incorporacaoReservaCapital.setAceitaFoco(false);
		incorporacaoReservaCapital.setInformacaoAssociada("rendIsentos.incorporacaoReservaCapital"); 
		
		labelOutros.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelOutros.setForeground(new Color(89,89,89));
		labelOutros.setText("<html>Outros (especifique)</html>"); 
		labelOutros.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		descOutros.setInformacaoAssociada("rendIsentos.descOutros"); 
		// Caps typed input at 60 characters.
		descOutros.setMaxChars(60);

		// Row 15 value; abrirQuadroOutros may replace the model value behind this key with the
		// table total.
		outros.setInformacaoAssociada("rendIsentos.outros"); 
		
		btnOutros.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnOutros.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		// Leads to abrirQuadroOutros, which can update both outros and descOutros.
		btnOutros.addActionListener(new ListenerOutros(this));
		
		labelRendDependentes.setFont(new java.awt.Font("Arial", 0, 11)); 
		labelRendDependentes.setForeground(new Color(89,89,89));
		labelRendDependentes.setText("<html>Demais rendimentos isentos e não tributáveis dos dependentes</html>"); 
		labelRendDependentes.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));
		
		btnRendDependentes.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnRendDependentes.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		// Leads to abrirQuadroRendDependentes, which shows a message and stops when there are no
		// dependents.
		btnRendDependentes.addActionListener(new ListenerRendDependentes(this));
		
		// Row 16 binding; its model value is the one abrirQuadroRendDependentes may overwrite.
		rendDependentes.setInformacaoAssociada("rendIsentos.rendDependentes"); 
		
		// Row 07 button, created here rather than beside its label; position in the form comes
		// only from the layout groups below.
		btnPensao.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnPensao.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		btnPensao.addActionListener(new ListenerPensao(this));
		
		// Row 04 capital-gains button; its listener leads to abrirGanhosCapital.
		btnGanhosCapital.setIcon(AppUtil.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		btnGanhosCapital.setToolTipText("Abrir quadro auxiliar para transporte de valor");
		btnGanhosCapital.addActionListener(new ListenerGanhosCapital(this));
		
		// The total strip has its own background and border, separate from the rows above.
		painelTotal.setBackground(new Color(234, 242, 251));
		painelTotal.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));
		
		// Not focusable, so Tab moves past the total.
		total.setAceitaFoco(false);
		total.setInformacaoAssociada("rendIsentos.total"); 
		
		// Bold (style 1) 11-point caption in the same colour as the row numbers.
		labelTotal.setFont(new java.awt.Font("Arial", 1, 11)); 
		labelTotal.setForeground(new Color(0,74,106));
		labelTotal.setHorizontalAlignment(SwingConstants.RIGHT);
		labelTotal.setText("TOTAL"); 
		
		GroupLayout layoutTotal = new GroupLayout(painelTotal);
		painelTotal.setLayout(layoutTotal);
		// A leading container gap that prefers 444 pixels and can grow to Short.MAX_VALUE takes up
		// any extra width, keeping the caption and the 138-pixel total against the right edge.
		layoutTotal.setHorizontalGroup(
			layoutTotal.createParallelGroup(GroupLayout.LEADING)
			.add(GroupLayout.TRAILING, layoutTotal.createSequentialGroup()
				.addContainerGap(444, Short.MAX_VALUE)
				.add(labelTotal)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(total, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
				.addContainerGap())
		);
		// Caption and total sit in a non-resizable parallel group with stretchable maximums, so
		// both take the group's height, which is the taller of their preferred heights.
		layoutTotal.setVerticalGroup(
			layoutTotal.createParallelGroup(GroupLayout.LEADING)
			.add(layoutTotal.createSequentialGroup()
				.addContainerGap()
				.add(layoutTotal.createParallelGroup(GroupLayout.TRAILING, false)
					.add(GroupLayout.LEADING, labelTotal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(GroupLayout.LEADING, total, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		
		// Screen readers announce the total editor as "Total".
		total.getAccessibleContext().setAccessibleName("Total");
		
		// Each row number uses the same pattern: bold 11-point Arial, and top vertical alignment
		// so the number stays level with the first line of a label that wraps to several lines.
		numero01.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero01.setForeground(new Color(0,74,106));
		numero01.setText("01."); 
		numero01.setVerticalAlignment(SwingConstants.TOP);
		
		numero02.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero02.setForeground(new Color(0,74,106));
		numero02.setText("02."); 
		numero02.setVerticalAlignment(SwingConstants.TOP);

		numero03.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero03.setForeground(new Color(0,74,106));
		numero03.setText("03."); 
		numero03.setVerticalAlignment(SwingConstants.TOP);

		numero04.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero04.setForeground(new Color(0,74,106));
		numero04.setText("04."); 
		numero04.setVerticalAlignment(SwingConstants.TOP);

		numero05.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero05.setForeground(new Color(0,74,106));
		numero05.setText("05."); 
		numero05.setVerticalAlignment(SwingConstants.TOP);

		numero06.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero06.setForeground(new Color(0,74,106));
		numero06.setText("06."); 
		numero06.setVerticalAlignment(SwingConstants.TOP);

		numero07.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero07.setForeground(new Color(0,74,106));
		numero07.setText("07."); 
		numero07.setVerticalAlignment(SwingConstants.TOP);

		numero08.setFont(new java.awt.Font("Arial", 1, 11)); 		
		numero08.setForeground(new Color(0,74,106));
		numero08.setText("08."); 
		numero08.setVerticalAlignment(SwingConstants.TOP);

		numero09.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero09.setForeground(new Color(0,74,106));
		numero09.setText("09."); 		
		numero09.setVerticalAlignment(SwingConstants.TOP);

		numero10.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero10.setForeground(new Color(0,74,106));
		numero10.setText("10."); 	
		numero10.setVerticalAlignment(SwingConstants.TOP);

		numero11.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero11.setForeground(new Color(0,74,106));
		numero11.setText("11."); 
		numero11.setVerticalAlignment(SwingConstants.TOP);

		numero12.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero12.setForeground(new Color(0,74,106));
		numero12.setText("12."); 
		numero12.setVerticalAlignment(SwingConstants.TOP);

		numero13.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero13.setForeground(new Color(0,74,106));
		numero13.setText("13."); 
		numero13.setVerticalAlignment(SwingConstants.TOP);

		numero14.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero14.setForeground(new Color(0,74,106));
		numero14.setText("14."); 
		numero14.setVerticalAlignment(SwingConstants.TOP);

		numero15.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero15.setForeground(new Color(0,74,106));
		numero15.setText("15."); 
		numero15.setVerticalAlignment(SwingConstants.TOP);

		numero16.setFont(new java.awt.Font("Arial", 1, 11)); 
		numero16.setForeground(new Color(0,74,106));
		numero16.setText("16."); 
		numero16.setVerticalAlignment(SwingConstants.TOP);

		// layoutPrincipal arranges the sixteen rows and painelTotal inside painelPrincipal; the
		// horizontal group sets the columns, and the vertical group sets the row order and
		// spacing.
		GroupLayout layoutPrincipal = new GroupLayout(painelPrincipal);
		// Horizontal groups: rows without a button give the label a preferred 461 pixels, and rows
		// with a button give it 415 or 416 plus a 40-pixel button. Row 15 splits into a 173-pixel
		// label and a 237-pixel descOutros. Each row ends in a fixed 23- or 11-pixel gap, and
		// painelTotal spans the full width.
		painelPrincipal.setLayout(layoutPrincipal);

		layoutPrincipal.setHorizontalGroup(
			layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
			.add(layoutPrincipal.createSequentialGroup()
				.addContainerGap()
				.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
					.add(GroupLayout.TRAILING, layoutPrincipal.createSequentialGroup()
						.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(layoutPrincipal.createSequentialGroup()
								.add(numero03)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(labelLucroRecebidoAlienacao, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE))
							.add(layoutPrincipal.createSequentialGroup()
								.add(numero02)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(labelCapitalApolices, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE))
							.add(GroupLayout.TRAILING, layoutPrincipal.createSequentialGroup()
								.add(numero01)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(labelBolsaEstudos, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE)))
						.addPreferredGap(LayoutStyle.RELATED)
							.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
								.add(indenizacoes, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
								.add(capitalApolices, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
								.add(bolsaEstudos, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
							.add(23, 23, 23))							
					.add(layoutPrincipal.createSequentialGroup()
						.add(numero04)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(labelLucroAlienacao, GroupLayout.DEFAULT_SIZE, 415, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(btnGanhosCapital, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(lucroAlienacao, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
						.add(23, 23, 23))
					.add(layoutPrincipal.createSequentialGroup()
						.add(numero05)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(labelLucroRecebido, GroupLayout.DEFAULT_SIZE, 415, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(btnLucrosDividendos, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(lucroRecebido, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
						.add(23, 23, 23))
					.add(layoutPrincipal.createSequentialGroup()
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
						.add(GroupLayout.TRAILING, layoutPrincipal.createSequentialGroup()
							.add(layoutPrincipal.createParallelGroup(GroupLayout.TRAILING)
								.add(layoutPrincipal.createSequentialGroup()
									.add(numero06)
									.addPreferredGap(LayoutStyle.RELATED)
									.add(labelParcIsentaAposentadoria, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE)
									.addPreferredGap(LayoutStyle.RELATED)
									.add(parcIsentaAposentadoria, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))								
								.add(layoutPrincipal.createSequentialGroup()								
									.add(layoutPrincipal.createParallelGroup(GroupLayout.TRAILING)
									.add(GroupLayout.LEADING, layoutPrincipal.createSequentialGroup()
											.add(numero08)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(labelPoupanca, GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE))
									.add(layoutPrincipal.createSequentialGroup()
											.add(numero07)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(labelPensao, GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE)))
									.addPreferredGap(LayoutStyle.RELATED)
										.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
											.add(layoutPrincipal.createSequentialGroup()
												.add(btnPensao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
												.add(5, 5, 5)
												.add(pensao, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
											.add(layoutPrincipal.createSequentialGroup()
												.add(btnPoupanca, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
												.add(5, 5, 5)
												.add(poupanca, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)))))
								.add(11, 11, 11))
							.add(GroupLayout.TRAILING, layoutPrincipal.createSequentialGroup()
								.add(layoutPrincipal.createParallelGroup(GroupLayout.TRAILING)
									.add(layoutPrincipal.createSequentialGroup()
										.add(numero14)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(labelIncorporacaoReserva, GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(btnIncorporacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
										.add(5, 5, 5)
										.add(incorporacaoReservaCapital, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
									.add(layoutPrincipal.createSequentialGroup()
										.add(layoutPrincipal.createParallelGroup(GroupLayout.TRAILING)
												.add(layoutPrincipal.createSequentialGroup()
													.add(numero12)
													.addPreferredGap(LayoutStyle.RELATED)
													.add(labelImpostoRendasAnteriores, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE))
												.add(layoutPrincipal.createSequentialGroup()
													.add(numero11)
													.addPreferredGap(LayoutStyle.RELATED)
													.add(labelParcIsentaAtivRural, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE))
												.add(layoutPrincipal.createSequentialGroup()
													.add(numero10)
													.addPreferredGap(LayoutStyle.RELATED)
													.add(labelTransferencias, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE))
												.add(layoutPrincipal.createSequentialGroup()
													.add(numero09)
													.addPreferredGap(LayoutStyle.RELATED)
													.add(labelRendSocio, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE))
											)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
											.add(GroupLayout.TRAILING, rendSocio, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
											.add(GroupLayout.TRAILING, transferencias, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
											.add(GroupLayout.TRAILING, parcIsentaAtivRural, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
											.add(GroupLayout.TRAILING, impostoRendasAnterioresCompensado, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
											)
										)
									.add(layoutPrincipal.createSequentialGroup()
										.add(numero13)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(labelRendAssalariado, GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(btnRendAssalariado, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
										.add(5, 5, 5)
										.add(rendAssalariadoMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
										)
									)
								.add(11, 11, 11))
							.add(GroupLayout.TRAILING, layoutPrincipal.createSequentialGroup()
									.add(layoutPrincipal.createParallelGroup(GroupLayout.TRAILING)		
										.add(layoutPrincipal.createSequentialGroup()
											.add(numero16)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(labelRendDependentes, GroupLayout.DEFAULT_SIZE, 415, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(btnRendDependentes, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(rendDependentes, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
										)
										.add(layoutPrincipal.createSequentialGroup()
											.add(numero15)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(labelOutros, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(descOutros, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
											.addPreferredGap(LayoutStyle.RELATED)
											.add(btnOutros, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
											.add(5,5,5)
											.add(outros, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
										)
									)
								.add(11, 11, 11))
						.add(painelTotal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))								
					.addContainerGap())))
		);
			
		// All sixteen value editors are linked horizontally, so each gets the largest preferred
		// width among them. bolsaEstudos asks for 140 while the rest ask for 128, so every editor
		// is drawn 140 wide and the value column lines up.
		layoutPrincipal.linkSize(new Component[] {bolsaEstudos, rendSocio, transferencias, outros, rendDependentes, 
				impostoRendasAnterioresCompensado, rendAssalariadoMoedaEstrangeira, incorporacaoReservaCapital, 
				capitalApolices, indenizacoes, lucroAlienacao, lucroRecebido, parcIsentaAtivRural, parcIsentaAposentadoria, 
				pensao, poupanca}, GroupLayout.HORIZONTAL);


		// Vertical groups: each row is one parallel group of number, label, optional button (fixed
		// 20 pixels tall) and editor. Rows 01 and 02 are separated by a related gap, most later
		// rows by an unrelated gap, and rows 14 and 15 by a fixed 18 pixels. painelTotal comes
		// last.
		layoutPrincipal.setVerticalGroup(
		layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
				.add(layoutPrincipal.createSequentialGroup()
					.addContainerGap()
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero01)
							.add(GroupLayout.TRAILING, labelBolsaEstudos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, bolsaEstudos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.RELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero02)
							.add(GroupLayout.TRAILING, labelCapitalApolices, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, capitalApolices, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero03)
							.add(GroupLayout.TRAILING, labelLucroRecebidoAlienacao, GroupLayout.PREFERRED_SIZE,
									GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)							
							.add(GroupLayout.TRAILING, indenizacoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero04)
							.add(GroupLayout.TRAILING, labelLucroAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, btnGanhosCapital,GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, lucroAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING, false)
							.add(GroupLayout.TRAILING, numero05)
							.add(GroupLayout.TRAILING, labelLucroRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, lucroRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(btnLucrosDividendos,GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero06)
							.add(GroupLayout.TRAILING, labelParcIsentaAposentadoria, GroupLayout.PREFERRED_SIZE,
									GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, parcIsentaAposentadoria, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero07)
							.add(GroupLayout.TRAILING, labelPensao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, btnPensao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, pensao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero08)
							.add(GroupLayout.TRAILING, labelPoupanca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, btnPoupanca, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, poupanca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero09)
							.add(GroupLayout.TRAILING, labelRendSocio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, rendSocio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero10)
							.add(GroupLayout.TRAILING, labelTransferencias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, transferencias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero11)
							.add(GroupLayout.TRAILING, labelParcIsentaAtivRural, GroupLayout.PREFERRED_SIZE,
									GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, parcIsentaAtivRural, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero12)
							.add(GroupLayout.TRAILING, labelImpostoRendasAnteriores, GroupLayout.PREFERRED_SIZE,
									GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, impostoRendasAnterioresCompensado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)					
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero13)
							.add(GroupLayout.TRAILING, labelRendAssalariado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, btnRendAssalariado, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, rendAssalariadoMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero14)
							.add(GroupLayout.TRAILING, labelIncorporacaoReserva, GroupLayout.PREFERRED_SIZE,
									GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, btnIncorporacao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, incorporacaoReservaCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.add(18, 18, 18)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero15)
							.add(GroupLayout.TRAILING, labelOutros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, outros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, descOutros, GroupLayout.PREFERRED_SIZE, 0, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, btnOutros, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, numero16)
							.add(GroupLayout.TRAILING, labelRendDependentes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, btnRendDependentes, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(GroupLayout.TRAILING, rendDependentes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,	GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(painelTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap()));
		
		// Each number is linked vertically to its label, so the number takes the full height of a
		// label that wraps to several lines.
		layoutPrincipal.linkSize(new Component[] {labelBolsaEstudos, numero01}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero02, labelCapitalApolices}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero03, labelLucroRecebidoAlienacao}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero04, labelLucroAlienacao}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero05, labelLucroRecebido}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero06, labelParcIsentaAposentadoria}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero07, labelPensao}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero08, labelPoupanca}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {labelRendSocio, numero09}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {labelTransferencias, numero10}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {numero11, labelParcIsentaAtivRural}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {labelImpostoRendasAnteriores, numero12}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {labelRendAssalariado, numero13}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {labelIncorporacaoReserva, numero14}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {labelOutros, numero15}, GroupLayout.VERTICAL);
		layoutPrincipal.linkSize(new Component[] {labelRendDependentes, numero16}, GroupLayout.VERTICAL);
		// descOutros is given a preferred height of 0 in the vertical group; linking it with
		// outros makes both take the larger preferred height, so the text field matches the value
		// editor.
		layoutPrincipal.linkSize(new Component[] {descOutros, outros}, GroupLayout.VERTICAL);
			
		// The label's own accessible name and description are cleared, while the editor below gets
		// the full row text as its accessible name.
		labelBolsaEstudos.getAccessibleContext().setAccessibleName("");
		labelBolsaEstudos.getAccessibleContext().setAccessibleDescription("");
		// Editor accessible names repeat the row text, and button names prefix it with "Quadro
		// auxiliar para preenchimento de", so each control can be identified without its visual
		// label.
		bolsaEstudos.getAccessibleContext().setAccessibleName("Bolsa de estudos e pesquisa, desde que não represente vantagem ao doador e não caracterize contraprestação de serviço");
		capitalApolices.getAccessibleContext().setAccessibleName("Capital das apólices de seguro ou pecúlio pago por morte do segurado, prêmio de seguro restituído em qualquer caso e pecúlio recebido de entidades de previdência privada em decorrência de morte ou invalidez permanente");
		indenizacoes.getAccessibleContext().setAccessibleName("Indenizações por rescisão de contrato de trabalho, inclusive a título de PDV, e por acidente de trabalho; e FGTS");
		lucroAlienacao.getAccessibleContext().setAccessibleName("Lucro na alienação de bens e/ou direitos de pequeno valor ou do único imóvel; lucro na venda de imóvel residencial para aquisição de outro imóvel residencial; redução do ganho de capital.");
		btnLucrosDividendos.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Lucros e dividendos recebidos pelo titular e pelos dependentes");
		lucroRecebido.getAccessibleContext().setAccessibleName("Lucros e dividendos recebidos pelo titular e pelos dependentes");
		parcIsentaAposentadoria.getAccessibleContext().setAccessibleName("Parcela isenta de proventos de aposentadoria, reserva remunerada, reforma e pensão de declarante com 65 anos ou mais");		
		pensao.getAccessibleContext().setAccessibleName("Pensão, proventos de aposentadoria ou reforma por moléstia grave ou aposentadoria ou reforma por acidente em serviço");
		btnPoupanca.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Rendimentos de cadernetas de poupanças e letras hipotecárias");		
		poupanca.getAccessibleContext().setAccessibleName("Rendimentos de cadernetas de poupanças e letras hipotecárias");
		rendSocio.getAccessibleContext().setAccessibleName("Rendimento de sócio ou titular de microempresa ou empresa de pequeno porte optante pelo Simples, exceto pro labore, aluguéis e serviços prestados");		
		transferencias.getAccessibleContext().setAccessibleName("Transferências patrimoniais - doações, heranças, meações e dissolução da sociedade conjugal ou da unidade familiar");		
		parcIsentaAtivRural.getAccessibleContext().setAccessibleName("Parcela isenta correspondente à atividade rural");		
		impostoRendasAnterioresCompensado.getAccessibleContext().setAccessibleName("Imposto sobre a renda de anos-calendário anteriores compensado judicialmente neste ano-calendário");
		btnRendAssalariado.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de 75% (setenta e cinco por cento) dos rendimentos do trabalho assalariado recebidos em moeda estrangeira por servidores de autarquias ou repartições do Governo Brasileiro situadas no exterior, convertidos em reais");
		// This accessible name holds HTML break tags, unlike the other accessible names here,
		// which are plain text.
		rendAssalariadoMoedaEstrangeira.getAccessibleContext().setAccessibleName("75% (setenta e cinco por cento) dos rendimentos do<br>trabalho assalariado recebidos em moeda estrangeira por<br>servidores de autarquias ou repartições do Governo<br>Brasileiro situadas no exterior, convertidos em reais");
		btnIncorporacao.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Incorporação de reservas ao capital / Bonificações em ações");
		incorporacaoReservaCapital.getAccessibleContext().setAccessibleName("Incorporação de reservas ao capital / Bonificações em ações");
		// descOutros and outros get separate names, so the description field and the value field
		// can be told apart.
		descOutros.getAccessibleContext().setAccessibleName("Especifique outro rendimento");
		outros.getAccessibleContext().setAccessibleName("Outros (especifique)");
		btnOutros.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Outros (especifique)");
		btnRendDependentes.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Demais rendimentos isentos e não tributáveis dos dependentes");
		rendDependentes.getAccessibleContext().setAccessibleName("Demais rendimentos isentos e não tributáveis dos dependentes");
		btnPensao.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Pensão, proventos de aposentadoria ou reforma por moléstia grave ou aposentadoria ou reforma por acidente em serviço");
		
		// *****
		// INICIO DA TELA
		// *****
		GroupLayout layout = new GroupLayout(this);
		// The outer layout places painelPrincipal alone, with container gaps on every side, and
		// lets it grow both ways with the panel.
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
	}

	/**
	 * Title string for this form, returned as a constant.
	 */
	@Override
	public final String getTitle() {
		return "Rendimentos Isentos e Não-Tributáveis";
	}

	/**
	 * bolsaEstudos, the row 01 editor, is the component this panel offers as its starting point.
	 */
	@Override
	public final JComponent getComponenteInicial() {
		return bolsaEstudos;
	}

	/**
	 * Loads the 40-pixel icon on each call; nothing is cached in this class.
	 */
	@Override
	public final ImageIcon getIcon() {
		return AppUtil.carregarIcone("/icones/png40px/DE_rend_isent.png");
	}

	/**
	 * Returns the same help ID that the constructor registers with the platform.
	 */
	@Override
	public final String getHelpId() {
		return "RendimentosIsentos";
	}

	// Acoes dos botoes de quadro auxiliar, chamadas pelos listeners do pacote

	static void abrirQuadroLucrosDividendos(PainelRendIsentos2010 isentos, ActionEvent event) {
		// Reads the detailed profits-and-dividends collection from the current declaration and
		// shows it in a detailed list panel. The panel title is the
		// "quadro_auxiliar_lucros_dividendos" message filled with the
		// "titulo_receb_lucros_dividendos" text. No value is copied back here; the poupanca,
		// outros and rendDependentes methods are the ones that write totals back.
		ColecaoItemQuadroTransporteDetalhado lucroRecebidoQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao()
				.getRendIsentos().getLucroRecebidoQuadroAuxiliar();
		AppUtil.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(lucroRecebidoQuadroAuxiliar,
				MensagemUtil.formatarMensagem("quadro_auxiliar_lucros_dividendos", new String[] {MensagemUtil.obterMensagem("titulo_receb_lucros_dividendos")})), true,
				"Quadro auxiliar para transporte de valor", false);
	}

	/**
	 * Holds both the poupanca value and its list collection, because after the dialog call the
	 * method decides whether the collection total replaces the value.
	 */
	static void abrirQuadroPoupanca(PainelRendIsentos2010 isentos, ActionEvent event) {
		Valor poupanca = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getPoupanca();
		ColecaoItemQuadroAuxiliar poupancaQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos()
				.getPoupancaQuadroAuxiliar();
		// The list panel receives both the value and the collection. The check below runs only
		// after exibirDialogo returns and reads the totals from the collection at that point.
		AppUtil.exibirDialogo(new PainelQuadroAuxiliarValorLista(poupanca, poupancaQuadroAuxiliar), true,
				"Quadro auxiliar para transporte de valor", false);
		// Se o quadro ficou zerado e havia valor, so transporta com a confirmacao do usuario
		if (poupanca.isVazio() || !poupancaQuadroAuxiliar.getTotais().isVazio()
				|| JOptionPane.showConfirmDialog(isentos.getParent(), MensagemUtil.obterMensagem("transporte_zerado"),
						"Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			// Trace: poupanca holds 1.200,00 and the user clears the table. isVazio is false and
			// the totals are empty, so the confirmation is shown; Yes copies the empty total and
			// clears the value, and No keeps 1.200,00. If poupanca was empty, the total is copied
			// without asking.
			poupanca.setConteudo(poupancaQuadroAuxiliar.getTotais());
		}
	}

	/**
	 * Same flow as the profits table but with the "quadro_auxiliar_transporte_detalhado" title
	 * built around "titulo_receb_assalariado_moeda"; no value is written back here.
	 */
	static void abrirQuadroRendAssalariado(PainelRendIsentos2010 isentos, ActionEvent event) {
		ColecaoItemQuadroTransporteDetalhado rendAssalariadoMoedaEstrangeiraQuadroAuxiliar = IRPFFacade.getInstancia()
				.getDeclaracao().getRendIsentos().getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar();
		AppUtil.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(rendAssalariadoMoedaEstrangeiraQuadroAuxiliar,
				MensagemUtil.formatarMensagem("quadro_auxiliar_transporte_detalhado", new String[] {MensagemUtil.obterMensagem("titulo_receb_assalariado_moeda")})), true,
				"Quadro auxiliar para transporte de valor", false);
	}

	/**
	 * Opens the detailed table for row 14 with the transport-detail title built around
	 * "titulo_incorporacao_reservas_capital"; no value is written back here.
	 */
	static void abrirQuadroIncorporacao(PainelRendIsentos2010 isentos, ActionEvent event) {
		ColecaoItemQuadroTransporteDetalhado incorporacaoReservaCapitalQuadroAuxiliar = IRPFFacade.getInstancia()
				.getDeclaracao().getRendIsentos().getIncorporacaoReservaCapitalQuadroAuxiliar();
		AppUtil.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(incorporacaoReservaCapitalQuadroAuxiliar,
				MensagemUtil.formatarMensagem("quadro_auxiliar_transporte_detalhado", new String[] {MensagemUtil.obterMensagem("titulo_incorporacao_reservas_capital")})),
				true, "Quadro auxiliar para transporte de valor", false);
	}

	/**
	 * Same transfer rule as abrirQuadroPoupanca, applied to the row 15 value. The description
	 * model value is also fetched so it can be replaced along with the total.
	 */
	static void abrirQuadroOutros(PainelRendIsentos2010 isentos, ActionEvent event) {
		Valor outros = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getOutros();
		Alfa descOutros = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getDescOutros();
		ColecaoItemQuadroAuxiliar outrosQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos()
				.getOutrosQuadroAuxiliar();
		AppUtil.exibirDialogo(new PainelQuadroAuxiliarValorLista(outros, outrosQuadroAuxiliar), true,
				"Quadro auxiliar para transporte de valor", false);
		// The || chain short-circuits, so the confirmation appears only when outros has a value
		// and the table total is empty; its parent is the panel's container.
		if (outros.isVazio() || !outrosQuadroAuxiliar.getTotais().isVazio()
				|| JOptionPane.showConfirmDialog(isentos.getParent(), MensagemUtil.obterMensagem("transporte_zerado"),
						"Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			// The total is written first; the description follows only inside this branch, so
			// refusing the confirmation leaves both the value and the description unchanged.
			outros.setConteudo(outrosQuadroAuxiliar.getTotais());
			// A null description is skipped; when present, its content becomes the table's
			// descriptions, and anything typed into descOutros is replaced.
			if (descOutros != null) {
				descOutros.setConteudo(outrosQuadroAuxiliar.getDescricoes());
			}
		}
	}

	/**
	 * Checks for dependents before reading any values. With an empty list, the
	 * "valor_dependente_sem_dependentes" message is shown and neither the dialog nor a transfer
	 * happens.
	 */
	static void abrirQuadroRendDependentes(PainelRendIsentos2010 isentos, ActionEvent event) {
		if (IRPFFacade.getInstancia().getDependentes().recuperarLista().isEmpty()) {
			AppUtil.exibirMensagem("valor_dependente_sem_dependentes");
			return;
		}
		// From here on it follows the poupanca flow on the row 16 value and its list collection.
		Valor rendDependentes = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getRendDependentes();
		ColecaoItemQuadroAuxiliar rendDependentesQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao()
				.getRendIsentos().getRendDependentesQuadroAuxiliar();
		AppUtil.exibirDialogo(new PainelQuadroAuxiliarValorLista(rendDependentes, rendDependentesQuadroAuxiliar), true,
				"Quadro auxiliar para transporte de valor", false);
		// As in the other list methods, the confirmation is asked only when an existing value
		// would be replaced by an empty total.
		if (rendDependentes.isVazio() || !rendDependentesQuadroAuxiliar.getTotais().isVazio()
				|| JOptionPane.showConfirmDialog(isentos.getParent(), MensagemUtil.obterMensagem("transporte_zerado"),
						"Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			// Copies the dependents table total into the row 16 value.
			rendDependentes.setConteudo(rendDependentesQuadroAuxiliar.getTotais());
		}
	}

	/**
	 * Opens the detailed pension table with the transport-detail title built around
	 * "titulo_receb_pensao". Like the other detailed tables, no value is written back here, and
	 * the pensao editor stays typeable.
	 */
	static void abrirQuadroPensao(PainelRendIsentos2010 isentos, ActionEvent event) {
		ColecaoItemQuadroTransporteDetalhado pensaoQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao()
				.getRendIsentos().getPensaoQuadroAuxiliar();
		AppUtil.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(pensaoQuadroAuxiliar,
				MensagemUtil.formatarMensagem("quadro_auxiliar_transporte_detalhado", new String[] {MensagemUtil.obterMensagem("titulo_receb_pensao")})), true,
				"Quadro auxiliar para transporte de valor", false);
	}

	/**
	 * Builds a new capital-gains panel on each call and shows it at a fixed 628 by 448 pixels
	 * instead of letting it size itself.
	 */
	static void abrirGanhosCapital(PainelRendIsentos2010 isentos, ActionEvent event) {
		AppUtil.exibirDialogoDimensionado(new PainelRendIsentosNaoTributaveisGanhosCapital(), true,
				"Rendimentos Isentos/Não-Tributáveis de  Ganhos de Capital", false, 628, 448);
		// After the dialog call returns, focus goes to the row 05 button, the next control after
		// the row 04 capital-gains row, which uses the package-visible field.
		isentos.btnLucrosDividendos.requestFocusInWindow();
	}
}
