/*
 * Builds a Swing form that shows how a rural property's unused area splits into numbered form rows
 * 21 to 30, each row a description label beside a JEditValor value field. The constructor first
 * creates and lays out every widget in initComponents, then attaches each field to a value taken
 * from the open declaration's AreaNaoUtilizada data. A nested panel holding rows 27 to 30 is shown
 * or hidden by atualizarPainel, based on the property's enquadramento flag. The constructor also
 * registers observers on the property's total area and municipality, giving each one this panel.
 * Title, help topic and icon come from the overrides of PainelDeclaracaoAb.
 */
package serpro.ppgd.itr.gui.areanaoutilizada;

import static org.jdesktop.layout.GroupLayout.BASELINE;
import static org.jdesktop.layout.GroupLayout.LEADING;
import static org.jdesktop.layout.GroupLayout.TRAILING;
import static org.jdesktop.layout.LayoutStyle.RELATED;

import classes.IconLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.areanaoutilizada.AreaNaoUtilizada;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;

/**
 * Built from three nested GroupLayouts: this panel holds panelConteudo, which holds rows 21 to 26
 * and then the optional panelAreasNaoAceitas.
 */
public class PainelAreaNaoUtilizada extends PainelDeclaracaoAb {

	/**
	 * One value field per form row: 21 demais benfeitorias, 22 mineração, 23 imprestáveis, 24
	 * inexploradas, 25 outras, 26 área não utilizada, then 27 pastagem, 28 exploração extrativa,
	 * 29 total não aceita and 30 total não utilizada.
	 */
	private JEditValor areaDemaisBenfeitorias;
	private JEditValor areaExploracaoExtrativa;
	private JEditValor areaImprestaveis;
	private JEditValor areaInexploradas;
	private JEditValor areaMineracao;
	private JEditValor areaNaoUtilizada;
	private JEditValor areaPastagem;
	private JEditValor areaTotalNaoAceita;
	private JEditValor areaTotalNaoUtilizada;
	private JEditValor areaOutras;
	/**
	 * Description labels, the bold row-number labels, and the labelAreaHectares headers that sit
	 * above the value columns.
	 */
	private JLabel labelExploracaoExtrativaNaoAceita;
	private JLabel labelAreaTotalNaoAceita;
	private JLabel labelAreaHectaresRodape;
	private JLabel labelAreaHectaresNaoAceitas;
	private JLabel labelAreasNaoAceitas;
	private JLabel labelTotal;
	private JLabel labelAreaHectaresTotal;
	private JLabel labelAreaDemaisBenfeitorias;
	private JLabel labelNumero21;
	private JLabel labelNumero22;
	private JLabel labelNumero23;
	private JLabel labelAreaMineracao;
	private JLabel labelNumero24;
	private JLabel labelNumero25;
	private JLabel labelNumero26;
	private JLabel labelNumero27;
	private JLabel labelNumero28;
	private JLabel labelNumero29;
	private JLabel labelNumero30AreaTotal;
	private JLabel labelAreaImprestaveis;
	private JLabel labelAreaInexploradas;
	private JLabel labelOutrasAreas;
	private JLabel labelAreaNaoUtilizada;
	private JLabel labelAreaPastagemNaoAceita;

	/**
	 * panelConteudo is the bordered white box inside this panel. panelAreasNaoAceitas sits at its
	 * bottom and is the only component whose visibility this class changes.
	 */
	private JPanel panelConteudo;
	private JLabel labelTitulo;
	private JPanel panelAreasNaoAceitas;

	/**
	 * Returns row 21's field, which keeps its default setAceitaFoco setting, unlike the five
	 * fields changed in the constructor.
	 */
	@Override
	public final JComponent getComponenteFoco() {
		return areaDemaisBenfeitorias;
	}

	/**
	 * Cria o painel e vincula os campos aos dados da área não utilizada.
	 */
	public PainelAreaNaoUtilizada() {
		// Must run first, because every field stays null until initComponents creates it, and the
		// setInformacao calls and atualizarPainel below dereference them. The help registration
		// that follows uses the same string that getNomeAjuda returns.
		initComponents();
		
		((PlataformaITRPGD) (PlataformaPPGD.getPlataforma())).getHelpPDF().setHelpID(this, getNomeAjuda());
		// The open declaration is read here. Rows 21 to 26 come from getDistribuicaoPelaAR, rows
		// 27 to 29 from getAreasNaoAceitas, and row 30 directly from the AreaNaoUtilizada object.
		AreaNaoUtilizada dadosAreaNaoUtilizada = ITRFacade.getDeclaracaoAberta().getAreaNaoUtilizada();
		areaDemaisBenfeitorias.setInformacao(dadosAreaNaoUtilizada.getDistribuicaoPelaAR()
				.getDemaisBenfeitorias());
		areaExploracaoExtrativa.setInformacao(dadosAreaNaoUtilizada.getAreasNaoAceitas()
				.getAreaExploracaoExtrativa());
		areaImprestaveis.setInformacao(dadosAreaNaoUtilizada.getDistribuicaoPelaAR()
				.getImprestaveis());
		areaInexploradas.setInformacao(dadosAreaNaoUtilizada.getDistribuicaoPelaAR()
				.getInexploradas());
		areaMineracao.setInformacao(dadosAreaNaoUtilizada.getDistribuicaoPelaAR()
				.getMineracao());
		areaNaoUtilizada.setInformacao(dadosAreaNaoUtilizada.getDistribuicaoPelaAR()
				.getAreaNaoUtilizada());
		areaPastagem.setInformacao(dadosAreaNaoUtilizada.getAreasNaoAceitas()
				.getAreaPastagem());
		areaTotalNaoAceita.setInformacao(dadosAreaNaoUtilizada.getAreasNaoAceitas()
				.getAreaTotalNaoAceita());
		areaTotalNaoUtilizada.setInformacao(dadosAreaNaoUtilizada.getAreaTotalNaoUtilizada());
		areaOutras.setInformacao(dadosAreaNaoUtilizada.getDistribuicaoPelaAR().getOutras());
		// Sets the initial visibility of rows 27 to 30 once the fields are bound and before any
		// observer is registered.
		atualizarPainel();
		// The two observers each receive this panel. They are attached only after binding and the
		// first atualizarPainel call, so the panel is fully built by the time they are registered.
		ITRFacade.getDeclaracaoAberta().getImovel().getAreaTotal()
				.addObservador(new AreaTotalObserver(this));
		ITRFacade.getDeclaracaoAberta().getImovel().getMunicipio()
				.addObservador(new MunicipioObserver(this));

		// setAceitaFoco(false) is applied to rows 26 to 30 only. Rows 21 to 25 keep their default
		// setting, including the field that getComponenteFoco returns.
		areaNaoUtilizada.setAceitaFoco(false);
		areaPastagem.setAceitaFoco(false);
		areaExploracaoExtrativa.setAceitaFoco(false);
		areaTotalNaoAceita.setAceitaFoco(false);
		areaTotalNaoUtilizada.setAceitaFoco(false);

	}

	/**
	 * Atualiza a visibilidade do painel de áreas não aceitas conforme o enquadramento do imóvel
	 */
	public final void atualizarPainel() {
		// enquadramento is read fresh on every call, so calling this again brings the visibility
		// in line with the property's current state. False hides rows 27 to 30 together with the
		// "Áreas Não Aceitas" and "Total" headers, because all of them live inside
		// panelAreasNaoAceitas.
		boolean enquadramento = ITRFacade.getDeclaracaoAberta().getImovel().enquadramento();
		panelAreasNaoAceitas.setVisible(enquadramento);
	}

	@Override
	public final String getTitulo() {
		// The html wrapper and br tag let a Swing component render the title on two lines.
		// Accented letters are written as Unicode escapes.
		return "<html>" + "Documento de Informa\u00E7\u00E3o e Apura\u00E7\u00E3o do ITR - Diat" + "<br>"
				+ "Distribui\u00E7\u00E3o da \u00C1rea n\u00E3o Utilizada na Atividade Rural" + "</html>";
	}

	@Override
	public final String getNomeAjuda() {
		// This same string is passed as the help ID in the constructor, so changing it here also
		// changes the help topic linked to this panel.
		return "Preenchimento de Fichas/Distribui\u00E7\u00E3o da \u00C1rea N\u00E3o Utilizada na Atividade Rural";
	}

	@Override
	public final ImageIcon getIcone() {
		// Classpath resource in the 40x40 icon folder, loaded through IconLoader.
		return IconLoader.carregarIcone("/icones/ITR40x40/area_nao_utilizada.png");
	}

	/**
	 * Creates every widget, styles each one, then builds the layouts from the inside out:
	 * panelAreasNaoAceitas first, then panelConteudo that contains it, then this panel that
	 * contains panelConteudo. All components are constructed up front because each layout
	 * references them.
	 */
	private void initComponents() {

		panelConteudo = new JPanel();
		labelTitulo = new JLabel();
		labelNumero21 = new JLabel();
		labelNumero22 = new JLabel();
		labelNumero23 = new JLabel();
		labelNumero24 = new JLabel();
		labelNumero25 = new JLabel();
		labelNumero26 = new JLabel();
		labelAreaDemaisBenfeitorias = new JLabel();
		areaDemaisBenfeitorias = new JEditValor();
		labelAreaMineracao = new JLabel();
		areaMineracao = new JEditValor();
		labelAreaImprestaveis = new JLabel();
		areaImprestaveis = new JEditValor();
		labelAreaInexploradas = new JLabel();
		areaInexploradas = new JEditValor();
		labelOutrasAreas = new JLabel();
		areaOutras = new JEditValor();
		labelAreaNaoUtilizada = new JLabel();
		areaNaoUtilizada = new JEditValor();
		panelAreasNaoAceitas = new JPanel();
		labelAreaPastagemNaoAceita = new JLabel();
		areaPastagem = new JEditValor();
		labelNumero27 = new JLabel();
		labelNumero28 = new JLabel();
		labelExploracaoExtrativaNaoAceita = new JLabel();
		areaExploracaoExtrativa = new JEditValor();
		labelAreaTotalNaoAceita = new JLabel();
		labelNumero29 = new JLabel();
		areaTotalNaoAceita = new JEditValor();
		labelAreasNaoAceitas = new JLabel();
		areaTotalNaoUtilizada = new JEditValor();
		labelNumero30AreaTotal = new JLabel();
		labelAreaHectaresNaoAceitas = new JLabel();
		labelTotal = new JLabel();
		labelAreaHectaresTotal = new JLabel();
		labelAreaHectaresRodape = new JLabel();

		// panelConteudo gets a white background and a thin line border, so it stands apart from
		// the outer panel's own background color.
		setBackground(new Color(240, 245, 240));
		panelConteudo.setBackground(new Color(255, 255, 255));
		panelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		// Font style 1 is Font.BOLD and 0 is Font.PLAIN. The bottom-only matte border draws a
		// one-pixel rule under the label, and the description labels reuse it to form row lines.
		labelTitulo.setFont(new Font("Arial", 1, 12));
		labelTitulo.setForeground(new Color(30, 105, 140));
		labelTitulo.setText("Distribuição da Área Não Utilizada na Atividade Rural");
		labelTitulo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// Row numbers 21 to 26 share one style: bold 11-point text, right-aligned so the dots line
		// up inside the 27-pixel number column set in the layout.
		labelNumero21.setFont(new Font("Arial", 1, 11));
		labelNumero21.setForeground(new Color(30, 105, 140));
		labelNumero21.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero21.setText("21.");

		labelNumero22.setFont(new Font("Arial", 1, 11));
		labelNumero22.setForeground(new Color(30, 105, 140));
		labelNumero22.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero22.setText("22.");

		labelNumero23.setFont(new Font("Arial", 1, 11));
		labelNumero23.setForeground(new Color(30, 105, 140));
		labelNumero23.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero23.setText("23.");

		labelNumero24.setFont(new Font("Arial", 1, 11));
		labelNumero24.setForeground(new Color(30, 105, 140));
		labelNumero24.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero24.setText("24.");

		labelNumero25.setFont(new Font("Arial", 1, 11));
		labelNumero25.setForeground(new Color(30, 105, 140));
		labelNumero25.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero25.setText("25.");

		labelNumero26.setFont(new Font("Arial", 1, 11));
		labelNumero26.setForeground(new Color(30, 105, 140));
		labelNumero26.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero26.setText("26.");

		// Description labels are plain 11-point text with the same bottom rule as the title.
		labelAreaDemaisBenfeitorias.setFont(new Font("Arial", 0, 11));
		labelAreaDemaisBenfeitorias.setText("Área com demais benfeitorias");
		labelAreaDemaisBenfeitorias.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// The horizontal layout later gives this field a preferred width of 162, which replaces
		// the 70 set here. The 20-pixel height still applies, because the vertical layout uses the
		// preferred height and so matches the 20-pixel label rows.
		areaDemaisBenfeitorias.setMinimumSize(new Dimension(70, 20));
		areaDemaisBenfeitorias.setPreferredSize(new Dimension(70, 20));

		labelAreaMineracao.setFont(new Font("Arial", 0, 11));
		labelAreaMineracao.setText("Área de mineração (jazida/mina)");
		labelAreaMineracao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelAreaImprestaveis.setFont(new Font("Arial", 0, 11)); 
		labelAreaImprestaveis.setText("Área imprestável para a atividade rural não declarada de interesse ecológico"); 
		labelAreaImprestaveis.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelAreaInexploradas.setFont(new Font("Arial", 0, 11));
		labelAreaInexploradas.setText("Área inexplorada");
		labelAreaInexploradas.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelOutrasAreas.setFont(new Font("Arial", 0, 11));
		labelOutrasAreas.setText("Outras áreas");
		labelOutrasAreas.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelAreaNaoUtilizada.setFont(new Font("Arial", 0, 11));
		labelAreaNaoUtilizada.setText("ÁREA NÃO UTILIZADA NA ATIVIDADE RURAL");
		labelAreaNaoUtilizada.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// Same white as panelConteudo, so the nested panel does not show as a separate box.
		panelAreasNaoAceitas.setBackground(new Color(255, 255, 255));

		labelAreaPastagemNaoAceita.setFont(new Font("Arial", 0, 11));
		labelAreaPastagemNaoAceita.setText("ÁREA DE PASTAGEM NÃO ACEITA");
		labelAreaPastagemNaoAceita.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// Rows 27 to 29 reuse the row-number style. Row 30's number is instead embedded in its
		// label's HTML.
		labelNumero27.setFont(new Font("Arial", 1, 11));
		labelNumero27.setForeground(new Color(30, 105, 140));
		labelNumero27.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero27.setText("27.");

		labelNumero28.setFont(new Font("Arial", 1, 11));
		labelNumero28.setForeground(new Color(30, 105, 140));
		labelNumero28.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero28.setText("28.");

		labelExploracaoExtrativaNaoAceita.setFont(new Font("Arial", 0, 11));
		labelExploracaoExtrativaNaoAceita.setText("ÁREA DE EXPLORAÇÃO EXTRATIVA NÃO ACEITA");
		labelExploracaoExtrativaNaoAceita.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelAreaTotalNaoAceita.setFont(new Font("Arial", 0, 11));
		labelAreaTotalNaoAceita.setText("ÁREA TOTAL NÃO ACEITA");
		labelAreaTotalNaoAceita.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelNumero29.setFont(new Font("Arial", 1, 11));
		labelNumero29.setForeground(new Color(30, 105, 140));
		labelNumero29.setHorizontalAlignment(SwingConstants.RIGHT);
		labelNumero29.setText("29.");

		// The section headers "Áreas Não Aceitas" and "Total" use the same bold 12-point style as
		// the title.
		labelAreasNaoAceitas.setFont(new Font("Arial", 1, 12));
		labelAreasNaoAceitas.setForeground(new Color(30, 105, 140));
		labelAreasNaoAceitas.setText("Áreas Não Aceitas");
		labelAreasNaoAceitas.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelNumero30AreaTotal.setFont(new Font("Arial", 0, 11));
		labelNumero30AreaTotal.setHorizontalAlignment(SwingConstants.LEFT);
		// The number is drawn bold and colored by HTML inside this label, so row 30 has no
		// separate number label. The layout indents it with a fixed 12-pixel gap instead.
		labelNumero30AreaTotal.setText("<html><font color=\"#004A6A\"><b>30.</b></font> ÁREA TOTAL NÃO UTILIZADA NA ATIVIDADE RURAL</html>");
		labelNumero30AreaTotal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// Column header over the value fields of rows 27 to 29. labelAreaHectaresTotal plays the
		// same role over row 30.
		labelAreaHectaresNaoAceitas.setFont(new Font("Arial", 1, 11));
		labelAreaHectaresNaoAceitas.setForeground(new Color(30, 105, 140));
		labelAreaHectaresNaoAceitas.setHorizontalAlignment(SwingConstants.LEFT);
		labelAreaHectaresNaoAceitas.setText("Área em hectares");

		labelTotal.setFont(new Font("Arial", 1, 12));
		labelTotal.setForeground(new Color(30, 105, 140));
		labelTotal.setText("Total");
		labelTotal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		labelAreaHectaresTotal.setFont(new Font("Arial", 1, 11));
		labelAreaHectaresTotal.setForeground(new Color(30, 105, 140));
		labelAreaHectaresTotal.setHorizontalAlignment(SwingConstants.LEFT);
		labelAreaHectaresTotal.setText("Área em hectares");

		// This layout is built before panelConteudo's, because panelConteudo's layout places this
		// whole panel as a single child.
		GroupLayout layout = new GroupLayout(panelAreasNaoAceitas);
		panelAreasNaoAceitas.setLayout(layout);
		// Horizontally the panel stacks a header row, rows 27 to 29, row 30 and the Total header
		// row. Rows 27 to 29 form a 27-pixel number column, a description column and one value
		// column. add(n, n, n) inserts a fixed n-pixel spacer. The value column is a non-resizable
		// parallel group: fields with a Short.MAX_VALUE maximum stretch to the group's width,
		// which areaTotalNaoAceita fixes at 161, so all three fields come out equally wide.
		layout.setHorizontalGroup(
			layout.createParallelGroup(LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
		                layout.createParallelGroup(LEADING).add(
		                		layout.createSequentialGroup().add(labelAreasNaoAceitas, GroupLayout.DEFAULT_SIZE, 423, Short.MAX_VALUE).add(9, 9, 9).add(labelAreaHectaresNaoAceitas, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE).add(3, 3, 3)
		                ).add(layout.createSequentialGroup().add(
		                		layout.createParallelGroup(LEADING).add(layout.createSequentialGroup().add(labelNumero29, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).addPreferredGap(RELATED).add(labelAreaTotalNaoAceita, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(TRAILING, layout.createSequentialGroup().add(labelNumero27, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).addPreferredGap(RELATED).add(labelAreaPastagemNaoAceita, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(layout.createSequentialGroup().add(labelNumero28, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).addPreferredGap(RELATED).add(labelExploracaoExtrativaNaoAceita, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE))
		                ).add(1, 1, 1)
		                .add(layout.createParallelGroup(LEADING, false).add(areaPastagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(areaExploracaoExtrativa, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(areaTotalNaoAceita, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE))) // Alinhamento dos campos editáveis
		                .add(layout.createSequentialGroup().add(12, 12, 12).add(labelNumero30AreaTotal, GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE).add(2, 2, 2).add(areaTotalNaoUtilizada, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)) 
		                .add(layout.createSequentialGroup().add(labelTotal, GroupLayout.DEFAULT_SIZE, 426, Short.MAX_VALUE).add(9, 9, 9).add(labelAreaHectaresTotal, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))).addContainerGap()));

		// Vertically the order is header, rows 27, 28 and 29, a fixed 18-pixel gap, the Total
		// header, then row 30. A final gap can grow without limit, so extra height collects at the
		// bottom. Each row is a TRAILING group, so the field's bottom aligns with a BASELINE pair
		// of number and description, each 20 pixels high. The hectares headers are pushed down by
		// a one-pixel spacer and held at 14 pixels high.
		layout.setVerticalGroup(
				layout.createParallelGroup(LEADING).add(layout.createSequentialGroup().add(layout.createParallelGroup(LEADING).add(labelAreasNaoAceitas).add(TRAILING, layout.createSequentialGroup().add(1, 1, 1).add(labelAreaHectaresNaoAceitas, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)))
		                .addPreferredGap(RELATED)
		                .add(layout.createParallelGroup(TRAILING).add(areaPastagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(layout.createParallelGroup(BASELINE).add(labelNumero27, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelAreaPastagemNaoAceita, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)))
		                .addPreferredGap(RELATED)
		                .add(layout.createParallelGroup(TRAILING).add(layout.createParallelGroup(BASELINE).add(labelNumero28, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelExploracaoExtrativaNaoAceita, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(areaExploracaoExtrativa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		                .addPreferredGap(RELATED)
		                .add(layout.createParallelGroup(TRAILING).add(layout.createParallelGroup(BASELINE).add(labelNumero29, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelAreaTotalNaoAceita, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(areaTotalNaoAceita, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		                .add(18, 18, 18)
		                .add(layout.createParallelGroup(LEADING).add(labelTotal).add(TRAILING, layout.createSequentialGroup().add(1, 1, 1).add(labelAreaHectaresTotal, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)))
		                .addPreferredGap(RELATED)
		                .add(layout.createParallelGroup(TRAILING).add(areaTotalNaoUtilizada, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelNumero30AreaTotal, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
		                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Header over the value column of rows 21 to 26. The vertical layout puts it on the same
		// line as labelTitulo, at the trailing side.
		labelAreaHectaresRodape.setFont(new Font("Arial", 1, 11));
		labelAreaHectaresRodape.setForeground(new Color(30, 105, 140));
		labelAreaHectaresRodape.setHorizontalAlignment(SwingConstants.LEFT);
		labelAreaHectaresRodape.setText("Área em hectares");

		// panelAreasNaoAceitas is added across the full width without container gaps of its own,
		// because its layout already adds them.
		GroupLayout layout1 = new GroupLayout(panelConteudo);
		panelConteudo.setLayout(layout1);
		// Number labels 21 to 24 share one 27-pixel column and 25 to 26 another. Those columns and
		// the title sit left of a fixed 3-pixel gap and a non-resizable value column. The six
		// fields therefore take the width of areaDemaisBenfeitorias, whose preferred width is 162
		// here. labelAreaImprestaveis starts from a preferred width of 395, while the other
		// descriptions use their default size.
		layout1.setHorizontalGroup(
			layout1.createParallelGroup(LEADING).add(panelAreasNaoAceitas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(layout1.createSequentialGroup().addContainerGap()
		                .add(layout1.createParallelGroup(LEADING).add(
		                		layout1.createSequentialGroup().add(layout1.createParallelGroup(LEADING).add(labelNumero26, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).add(TRAILING, labelNumero25, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)).addPreferredGap(RELATED).add(layout1.createParallelGroup(LEADING).add(labelOutrasAreas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelAreaNaoUtilizada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		                ).add(layout1.createSequentialGroup().add(layout1.createParallelGroup(LEADING).add(labelNumero24, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).add(TRAILING, labelNumero23, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).add(labelNumero21, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).add(labelNumero22, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)).addPreferredGap(RELATED)
		                        .add(layout1.createParallelGroup(LEADING).add(labelAreaDemaisBenfeitorias, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                                .add(labelAreaMineracao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                                .add(labelAreaImprestaveis, GroupLayout.PREFERRED_SIZE, 395, Short.MAX_VALUE)
		                                .add(labelAreaInexploradas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
		                        .add(layout1.createSequentialGroup().add(labelTitulo, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE).add(8, 8, 8))).add(3, 3, 3)
		                .add(layout1.createParallelGroup(LEADING).add(
		                                layout1.createParallelGroup(LEADING, false).add(areaDemaisBenfeitorias, GroupLayout.DEFAULT_SIZE, 162, Short.MAX_VALUE).add(areaMineracao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(areaImprestaveis, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(areaInexploradas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(areaOutras, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(areaNaoUtilizada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		                        .add(labelAreaHectaresRodape, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
		                ).addContainerGap()));

		// Rows follow the title line in order from 21 to 26. Row 26 uses a non-resizable TRAILING
		// group in which the field and its description stretch to the same height. A fixed
		// 18-pixel gap then precedes panelAreasNaoAceitas, which is kept at its preferred height.
		// The leading container gap may grow, but only if panelConteudo is given more than its
		// preferred height.
		layout1.setVerticalGroup(layout1.createParallelGroup(LEADING).add(
		            layout1.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(layout1.createParallelGroup(LEADING).add(labelTitulo).add(TRAILING, labelAreaHectaresRodape)).addPreferredGap(RELATED).add(layout1.createParallelGroup(TRAILING).add(areaDemaisBenfeitorias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(layout1.createParallelGroup(BASELINE).add(labelNumero21, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelAreaDemaisBenfeitorias, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))).addPreferredGap(RELATED).add(layout1.createParallelGroup(TRAILING).add(layout1.createParallelGroup(BASELINE).add(labelNumero22, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelAreaMineracao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(areaMineracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(RELATED)
		                .add(layout1.createParallelGroup(TRAILING).add(layout1.createParallelGroup(BASELINE).add(labelNumero23, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelAreaImprestaveis, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(areaImprestaveis, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(RELATED)
		                .add(layout1.createParallelGroup(TRAILING).add(layout1.createParallelGroup(BASELINE).add(labelNumero24, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelAreaInexploradas, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(areaInexploradas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(RELATED)
		                .add(layout1.createParallelGroup(TRAILING).add(layout1.createParallelGroup(BASELINE).add(labelNumero25, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).add(labelOutrasAreas, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(areaOutras, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(RELATED)
		                .add(layout1.createParallelGroup(TRAILING, false).add(LEADING, areaNaoUtilizada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(LEADING, labelAreaNaoUtilizada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                        .add(labelNumero26, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18).add(panelAreasNaoAceitas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

		// Outer layout of this panel itself, whose only child is panelConteudo.
		GroupLayout layout2 = new GroupLayout(this);
		setLayout(layout2);
		// panelConteudo fills the width between the standard container gaps on both sides.
		layout2.setHorizontalGroup(
			layout2.createParallelGroup(LEADING).add(
	                layout2.createSequentialGroup().addContainerGap().add(panelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()
	        ));
		// Vertically panelConteudo keeps its preferred height, and the trailing gap absorbs any
		// extra space. In a taller window the box therefore stays at the top instead of
		// stretching.
		layout2.setVerticalGroup(layout2.createParallelGroup(LEADING).add(
	                layout2.createSequentialGroup().addContainerGap().add(panelConteudo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			));
	}
}
