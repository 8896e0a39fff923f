package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;

/** Escolha das quotas do imposto (1ª a última) cujos DARFs serão impressos. */
public class PainelImprimirDarfQuota extends JPanel {

	private static final long serialVersionUID = 1L;

	private final List<JCheckBox> quotas = new ArrayList<JCheckBox>();

	private boolean confirmado;

	public PainelImprimirDarfQuota(int qtdCotas) {
		super(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(new JLabel("Selecione as quotas:"), BorderLayout.NORTH);
		JPanel opcoes = new JPanel(new GridLayout(0, 1));
		opcoes.setOpaque(false);
		for (int i = 1; i <= qtdCotas; i++) {
			JCheckBox quota = new JCheckBox(i + "ª quota", i == 1);
			quota.setOpaque(false);
			quotas.add(quota);
			opcoes.add(quota);
		}
		add(opcoes, BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton ok = new JButton("Ok");
		ok.addActionListener(e -> {
			confirmado = true;
			IconLoader.fecharPainel(this);
		});
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		botoes.add(ok);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
	}

	/** Os números das quotas marcadas (nenhuma quando o diálogo foi cancelado). */
	public Integer[] getQuotasSelecionadas() {
		List<Integer> selecionadas = new ArrayList<Integer>();
		for (int i = 0; confirmado && i < quotas.size(); i++) {
			if (quotas.get(i).isSelected()) {
				selecionadas.add(Integer.valueOf(i + 1));
			}
		}
		return selecionadas.toArray(new Integer[selecionadas.size()]);
	}
}
