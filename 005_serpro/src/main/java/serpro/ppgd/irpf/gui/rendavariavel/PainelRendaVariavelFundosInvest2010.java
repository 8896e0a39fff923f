/*
 * Shows the real estate investment fund gains or losses from the open declaration in a
 * TabelaFundosInvestimento. The table sits in a scroll pane inside a white bordered panel under a
 * title. The constructor registers the help id, builds the components and then loads the table
 * with the fund data held by IRPFFacade. The base class reaches the scroll pane through
 * getScrollPane.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.AppUtil;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelRendaVariavelFundosInvest2010 extends PainelDemonstrativoAb {

	public PainelRendaVariavelFundosInvest2010() {
		super();
		// Same id that getHelpId returns.
		PlataformaPPGD.getPlataforma().setHelpID(this, "FII");
		// Must come before carregarDados, since tabelaFundos is created here.
		initComponents();
		// Within this class the fund data is loaded only here, at construction.
		tabelaFundos.carregarDados(IRPFFacade.getInstancia().getRendaVariavel().getFundInvest());
	}

	@Override
	public final String getTitulo() {
		return "Renda Variável - Operações de Fundos de Investimento Imobiliário";
	}

	@Override
	public final JComponent getScrollPane() {
		return scrollPane;
	}

	@Override
	public final ImageIcon getIcone() {
		return AppUtil.criarIcone("/icones/png40px/RV_invimob.png");
	}

	@Override
	public final String getHelpId(){
		return "FII";
	}
	
	private JLabel labelTitulo;
	private JPanel painelBorda;
	private JScrollPane scrollPane;
	private TabelaFundosInvestimento tabelaFundos;

	private void initComponents() {
		labelTitulo = new JLabel();
		painelBorda = new JPanel();
		scrollPane = new JScrollPane();
		tabelaFundos = new TabelaFundosInvestimento();

		setBackground(new Color(241, 245, 249));

		// Style 1 is Font.BOLD.
		labelTitulo.setFont(new Font("Arial", 1, 12));
		labelTitulo.setForeground(new Color(0, 74, 106));
		labelTitulo.setText("Ganhos Líquidos ou Perdas");

		painelBorda.setBackground(new Color(255, 255, 255));
		painelBorda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		
		scrollPane.setViewportView(tabelaFundos);

		// Inside the bordered panel the scroll pane fills the width from a preferred 629 px but
		// keeps a fixed 298 px height, leaving any spare space below it.
		GroupLayout painelBordaLayout = new GroupLayout(painelBorda);
		painelBorda.setLayout(painelBordaLayout);
		painelBordaLayout.setHorizontalGroup(
			painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelBordaLayout.createSequentialGroup()
				.addContainerGap()
				.add(scrollPane, GroupLayout.DEFAULT_SIZE, 629, Short.MAX_VALUE)
				.addContainerGap())
		);
		painelBordaLayout.setVerticalGroup(
			painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
			.add(painelBordaLayout.createSequentialGroup()
				.addContainerGap()
				.add(scrollPane, GroupLayout.PREFERRED_SIZE, 298, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// The outer layout places the title above the bordered panel, which grows in both
		// directions to fill the rest.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
					.add(painelBorda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(labelTitulo))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(labelTitulo)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(painelBorda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
	}
}
