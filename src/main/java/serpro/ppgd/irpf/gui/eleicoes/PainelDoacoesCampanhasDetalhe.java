/*
 * Swing form for entering or editing one electoral campaign donation (CNPJ, name and value) in the
 * declaration. The two-argument constructor builds the widgets and then fills them from the given
 * donation. The OK action runs isDataValid, then saveDonation, and only if both return true does
 * it switch back to the donations list panel. saveDonation appends the donation object to the
 * declaration's donation list only when it was flagged as new and is not empty.
 */
package serpro.ppgd.irpf.gui.eleicoes;

import classes.IconLoader;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.eleicoes.Doacao;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelDoacoesCampanhasDetalhe extends PainelDemonstrativoAb {

    /**
     * Set only by the two-argument constructor; while false, saveDonation never touches the
     * declaration's list.
     */
    private boolean isNewDonation = false;
	/** Creates new form PainelDoacoesCampanhasDetalhe */
	public PainelDoacoesCampanhasDetalhe() {
		super();
		// Only this constructor registers the help ID; the two-argument constructor skips this
		// call.
		PlataformaPPGD.getPlataforma().setHelpID(this, "doacoes_campanhas");
		initComponents();
	}
	
	/**
	 * The donation being edited; the no-arg constructor leaves it null.
	 */
	private Doacao donation = null;
	public PainelDoacoesCampanhasDetalhe(Doacao aDonation, boolean isNewDonation) {
		super();
		// Must run before the setInformacao calls below, because initComponents is what creates
		// cnpjField, nameField and valueField; swapping the order would dereference null fields.
		initComponents();
		this.isNewDonation = isNewDonation;
		donation = aDonation;
		
		// The fields receive the donation's own CNPJ, name and value objects. saveDonation reads
		// nothing back from the widgets and adds the donation object itself.
		cnpjField.setInformacao(donation.getCNPJ());
        nameField.setInformacao(donation.getNome());
        valueField.setInformacao(donation.getValor());
	}

	@Override
	public final ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png40px/DE_doacoes_politicos.png");
	}

	@Override
	public final JComponent getComponent() {
		// The CNPJ field is returned as this panel's component.
		return cnpjField;
	}

	@Override
	public final String getTitulo() {
		return "Doações a Partidos Políticos, Comitês Financeiros e Candidatos a Cargos Eletivos";
	}

	@Override
	public final boolean possuiBotaoOk() {
		return true;
	}

	/** OK: the donation is kept and the list is shown again. */
	@Override
	public final void onPrimaryAction() {
		// The && short-circuits, so saveDonation runs only after validation passes. If saving
		// fails, the list panel is not shown and the user stays on this form.
		if (isDataValid() && saveDonation()) {
			DeclarationSaver.exibirPainel(ComandosTelas.DOACOES_CAMPANHAS_PANEL);
		}
	}

    /**
     * Adds the donation to the declaration's list when it is new and not empty.
     *
     * @return false if an error occurred
     */
	public final boolean saveDonation() {
		try {
			// An existing donation is already in the list and is not added again. A new donation
			// that isVazio reports as empty is dropped. For example, if OK is pressed with all
			// three fields blank, nothing is added, true is returned, and the list is shown again.
			if (isNewDonation && !donation.isVazio()){
				List<Doacao> listaDoacoes;
				// The list is fetched on each save rather than cached, so it reflects the
				// declaration currently held by DeclarationSaver.
				listaDoacoes = DeclarationSaver.getDeclaracao().getDoacoesEleitorais().recuperarLista();
				listaDoacoes.add(donation);
			}
							
		} catch (Exception ex) {
			// Any exception from fetching the list or adding to it is passed to handleError, and
			// false is returned so the caller stays on this form.
			DeclarationSaver.handleError(ex);
			return false;
		}
		
		return true;
	}

	public final boolean isDataValid() {
		
		// Returns true for every input, so in onPrimaryAction only the result of saveDonation
		// decides whether the list panel is shown.
		return true;
	}

	@Override
	public final String getHelpText() {
		return "doacoes_campanhas";
	}


	// Generated code
	private void initComponents() {
        formPanel = new JPanel();
        cnpjLabel = new JLabel();
        cnpjField = new JEditCNPJ();
        nameField = new JEditAlfa();
        nameLabel = new JLabel();
        valueLabel = new JLabel();
        valueField = new JEditValor();
        titleLabel = new JLabel();
	
	    // Light grey-blue page background; the form panel below is white with a thin bordered
	    // frame.
	    setBackground(new Color(241, 245, 249));
	    setForeground(new Color(255, 255, 255));
	    
        formPanel.setBackground(new Color(255, 255, 255));
        formPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        
        cnpjLabel.setFont(new Font("Arial", 0, 11));     
        cnpjLabel.setForeground(new Color(89, 89, 89));
        cnpjLabel.setText("CNPJ");
        
        nameLabel.setFont(new Font("Arial", 0, 11)); 
        nameLabel.setForeground(new Color(89, 89, 89));
        nameLabel.setText("<html>Nome  do candidato, partido político ou comitê financeiro</html>");
        
        valueLabel.setFont(new Font("Arial", 0, 11)); 
        valueLabel.setForeground(new Color(89, 89, 89));
        valueLabel.setText("Valor");
       
        // Horizontal layout: three left-aligned rows with fixed field widths of 164 (CNPJ), 417
        // (name) and 144 (value). Each row ends in a trailing gap, so the fields do not stretch
        // when the panel widens.
        GroupLayout formPanelLayout = new GroupLayout(formPanel);
        formPanel.setLayout(formPanelLayout);
        formPanelLayout.setHorizontalGroup(
            formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(formPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(formPanelLayout.createSequentialGroup()
                        .addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(cnpjField, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                            .addComponent(cnpjLabel))
                        .addContainerGap(537, Short.MAX_VALUE))
                    .addGroup(formPanelLayout.createSequentialGroup()
                        .addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 417, GroupLayout.PREFERRED_SIZE)
                            .addGroup(formPanelLayout.createSequentialGroup()
                                .addComponent(nameLabel)
                                .addGap(150, 150, 150)                               
                        ))
                        .addGap(284, 284, 284))
                  .addGroup(formPanelLayout.createSequentialGroup()
                      .addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                          .addComponent(valueField, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                          .addComponent(valueLabel, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)                  
                      )
                      .addGap(557, 557, 557))
                  )
            )
        );
        // Vertical layout: each label sits directly above its field with a 1–2 pixel gap, and a
        // related-component gap separates the pairs. The final container gap absorbs extra height
        // so the rows stay at the top.
        formPanelLayout.setVerticalGroup(
            formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(formPanelLayout.createSequentialGroup()
                .addContainerGap()              
                .addComponent(cnpjLabel)
                .addGap(1, 1, 1)
                .addComponent(cnpjField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)                                                    
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nameLabel,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(nameField,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(valueLabel)
                .addGap(2, 2, 2)
                .addComponent(valueField,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        
        // The accessible names repeat the visible label text, so assistive tools announce the
        // fields as the labels read.
        cnpjField.getAccessibleContext().setAccessibleName("CNPJ");
        nameField.getAccessibleContext().setAccessibleName("Nome  do candidato, partido político ou comitê financeiro");
        valueField.getAccessibleContext().setAccessibleName("Valor");

        titleLabel.setFont(new Font("Arial", 1, 12)); 
        titleLabel.setForeground(new Color(0, 74, 106));
        titleLabel.setText("Dados da Doação");

        // Outer layout: the title label sits above the form panel. The form panel may grow to the
        // full width, while its height stays at its preferred size.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(titleLabel)
                )
                .addContainerGap()
            )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)               
                .addComponent(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
	}

	/**
	 * All widget fields are assigned in initComponents and are null until it runs.
	 */
	private JPanel formPanel;
	private JEditCNPJ cnpjField;
	private JEditAlfa nameField;
    private JEditValor valueField;
    private JLabel titleLabel;

	private JLabel cnpjLabel;
	private JLabel nameLabel;
	private JLabel valueLabel;
}
