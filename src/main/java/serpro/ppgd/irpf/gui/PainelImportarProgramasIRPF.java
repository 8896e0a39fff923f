/*
 * A Swing screen where the user picks files for four imports: Carnê-Leão, Ganho de Capital,
 * Atividade Rural and Ganho de Capital em Moeda Estrangeira. Each row's button listener is built
 * with this panel. The static escolher* methods open a filtered chooser and store the accepted
 * files in the panel's package-private fields. They also show the paths in that row's read-only
 * field. The Importar listener is also built with this panel, and importar reads those fields. It
 * runs one import action per program that has a selection and shows a report of successes and
 * errors per program. Afterwards it clears every selection and field, so each import needs a fresh
 * choice of files.
 */
package serpro.ppgd.irpf.gui;

import classes.EnderecosReceita;
import classes.IconLoader;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.app.acoes.ImportarAtividadeRuralAction;
import serpro.ppgd.app.acoes.ImportarCarneLeaoAction;
import serpro.ppgd.app.acoes.ImportarGCAPAction;
import serpro.ppgd.app.acoes.ImportarMoedaEstrangeiraAction;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelImportarProgramasIRPF extends PainelDemonstrativoAb {

	/**
	 * Selections waiting for Importar; null means nothing was chosen for that program, and
	 * importar skips it. Atividade Rural keeps a single path rather than a File array.
	 */
	File [] carneLeaoFiles 		    = null;
    File [] ganhoCapitalFiles 	    = null;
    String atividadeRuralPath 	    = null;
    File [] moedaEstrangeiraFiles   = null;
    private JButton importarButton;
    private JButton atividadeRuralButton;
    private JButton carneLeaoButton;
    private JButton ganhoCapitalButton;
    private JButton moedaEstrangeiraButton;
    /**
     * Package-private because the static chooser methods and importar write to them through the
     * panel they receive.
     */
    JTextField atividadeRuralField;
    JTextField carneLeaoField;
    JTextField ganhoCapitalField;
    JTextField moedaEstrangeiraField;
    private JLabel carneLeaoLabel;
    private JLabel ganhoCapitalLabel;
    private JLabel atividadeRuralLabel;
    private JLabel titleLabel;
    private JLabel moedaEstrangeiraLabel;
    private JPanel filesPanel;
    
    public PainelImportarProgramasIRPF() {
        super();
        filesPanel  = new JPanel();
        carneLeaoButton = new JButton();
        carneLeaoField 	= new JTextField();
        carneLeaoLabel 	= new JLabel();
        ganhoCapitalButton = new JButton();
        ganhoCapitalField = new JTextField();
        ganhoCapitalLabel = new JLabel();
        atividadeRuralButton = new JButton();
        atividadeRuralField = new JTextField();
        atividadeRuralLabel = new JLabel();
        moedaEstrangeiraButton = new JButton();
        moedaEstrangeiraField = new JTextField();
        moedaEstrangeiraLabel = new JLabel();
        titleLabel = new JLabel();
        importarButton = new JButton();

        setBackground(new Color(241, 245, 249));

        filesPanel.setBackground(new Color(255, 255, 255));
        filesPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        carneLeaoButton.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/abrir.png")));
        // Each listener is handed this panel.
        carneLeaoButton.addActionListener(new CarneLeaoFileListener(this));

        // Read-only, so the row's text can only come from a confirmed file choice.
        carneLeaoField.setEditable(false);
        carneLeaoField.setToolTipText(carneLeaoField.getText());

        carneLeaoLabel.setFont(new Font("Arial", 0, 11));
        carneLeaoLabel.setForeground(new Color(89, 89, 89));
        // The label carries ConstantesGlobais.EXERCICIO_ANTERIOR, the same value the accessible
        // names below use.
        carneLeaoLabel.setText("Carnê-Leão " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        carneLeaoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(195, 195, 195)));

        ganhoCapitalButton.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/abrir.png")));
        ganhoCapitalButton.addActionListener(new GanhoCapitalFileListener(this));

        ganhoCapitalField.setEditable(false);
        ganhoCapitalField.setToolTipText(ganhoCapitalField.getText());

        ganhoCapitalLabel.setFont(new Font("Arial", 0, 11));
        ganhoCapitalLabel.setForeground(new Color(89, 89, 89));
        ganhoCapitalLabel.setText("Ganho de Capital " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        ganhoCapitalLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(195, 195, 195)));

        atividadeRuralButton.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/abrir.png")));
        atividadeRuralButton.addActionListener(new AtividadeRuralFileListener(this));

        atividadeRuralField.setEditable(false);
        atividadeRuralField.setToolTipText(atividadeRuralField.getText());

        atividadeRuralLabel.setFont(new Font("Arial", 0, 11));
        atividadeRuralLabel.setForeground(new Color(89, 89, 89));
        atividadeRuralLabel.setText("Atividade Rural " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        atividadeRuralLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(195, 195, 195)));
        
        moedaEstrangeiraButton.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/abrir.png")));
        moedaEstrangeiraButton.addActionListener(new MoedaEstrangeiraFileListener(this));

        moedaEstrangeiraField.setEditable(false);
        moedaEstrangeiraField.setToolTipText(moedaEstrangeiraField.getText());

        moedaEstrangeiraLabel.setFont(new Font("Arial", 0, 11));
        moedaEstrangeiraLabel.setForeground(new Color(89, 89, 89));
        moedaEstrangeiraLabel.setText("Ganho de Capital em Moeda Estrangeira " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        moedaEstrangeiraLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(195, 195, 195)));  
        
        // In every row the label stretches, with a preferred width of 453 and no upper bound,
        // while the field stays at 161 and the button at 30. Widening the screen therefore only
        // widens the labels.
        GroupLayout filesLayout = new GroupLayout(filesPanel);
        filesPanel.setLayout(filesLayout);
        filesLayout.setHorizontalGroup(
            filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(filesLayout.createSequentialGroup()
                        .addComponent(carneLeaoLabel, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(carneLeaoField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(carneLeaoButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, filesLayout.createSequentialGroup()
                        .addComponent(ganhoCapitalLabel, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ganhoCapitalField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ganhoCapitalButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                    .addGroup(filesLayout.createSequentialGroup()
	                   .addComponent(atividadeRuralLabel, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
	                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                   .addComponent(atividadeRuralField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
	                   .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                   .addComponent(atividadeRuralButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                   .addGroup(filesLayout.createSequentialGroup()
                        .addComponent(moedaEstrangeiraLabel, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moedaEstrangeiraField, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moedaEstrangeiraButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                   )
                .addContainerGap())
        );
        // Labels and fields are centred per row, and the Ganho de Capital, Atividade Rural and
        // Moeda Estrangeira buttons sit in their row's group at height 22. The Carnê-Leão button
        // is instead placed in a parallel column after a 12-pixel gap, which lines it up with the
        // first row.
        filesLayout.setVerticalGroup(
            filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filesLayout.createSequentialGroup()
                .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(filesLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(carneLeaoLabel)
                            .addComponent(carneLeaoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5)
                        .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(ganhoCapitalLabel)
                                .addComponent(ganhoCapitalField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(ganhoCapitalButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(atividadeRuralLabel)
                                .addComponent(atividadeRuralField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(atividadeRuralButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
			                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                        .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
		                            .addGroup(filesLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
		                                .addComponent(moedaEstrangeiraLabel)
		                                .addComponent(moedaEstrangeiraField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		                            .addComponent(moedaEstrangeiraButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(filesLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(carneLeaoButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        // Each row's field is forced to its label's height, so the centred row reads as one line.
        filesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {carneLeaoField, carneLeaoLabel});

        filesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {ganhoCapitalField, ganhoCapitalLabel});

        filesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {atividadeRuralField, atividadeRuralLabel});

        filesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {moedaEstrangeiraField, moedaEstrangeiraLabel});
        
        // The accessible names tell screen readers what each icon-only button and read-only field
        // is for.
        carneLeaoButton.getAccessibleContext().setAccessibleName("Escolher arquivo para importação do Carnê-Leão");

        carneLeaoField.getAccessibleContext().setAccessibleName("Carnê-Leão " + ConstantesGlobais.EXERCICIO_ANTERIOR);

        ganhoCapitalButton.getAccessibleContext().setAccessibleName("Escolher arquivo para importação dos Ganhos de Capital");

        ganhoCapitalField.getAccessibleContext().setAccessibleName("Ganho de Capital " + ConstantesGlobais.EXERCICIO_ANTERIOR);

        atividadeRuralButton.getAccessibleContext().setAccessibleName("Escolher arquivo para importação da Atividade Rural");

        atividadeRuralField.getAccessibleContext().setAccessibleName("Atividade Rural " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        
        moedaEstrangeiraButton.getAccessibleContext().setAccessibleName("Escolher arquivo para importação dos Ganhos de Capital em Moeda Estrangeira");

        moedaEstrangeiraField.getAccessibleContext().setAccessibleName("Ganho de Capital em Moeda Estrangeira " + ConstantesGlobais.EXERCICIO_ANTERIOR);

        titleLabel.setFont(new Font("Arial", 1, 12));
        titleLabel.setForeground(new Color(0, 74, 106));
        titleLabel.setText("Programas IRPF");

        importarButton.setMnemonic('i');
        importarButton.setText("Importar");
        importarButton.addActionListener(new ImportarListener(this));

        // The outer layout stacks the title, then the bordered rows panel, then Importar aligned
        // to the trailing edge.
        GroupLayout panelLayout = new GroupLayout(this);
        this.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(filesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(titleLabel)
                    .addComponent(importarButton, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        panelLayout.setVerticalGroup(
        		
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(importarButton)
                .addContainerGap(13, Short.MAX_VALUE))
        );

        // This replaces the button's forward focus traversal keys with a set holding only plain
        // Tab, dropping any other default forward keys on this button.
        HashSet set = new HashSet();
        set.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        importarButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, set);   
        
    }

	/**
	 * The first row's chooser button is the component this screen exposes.
	 */
	@Override
	public final JComponent getComponent() {
		return carneLeaoButton;
	}

	@Override
	public final ImageIcon getIcon() {
		// A 40-pixel import icon.
		return IconLoader.carregarIcone( "/icones/png40px/MN_import.png");
	}

	@Override
	public final String getTitulo() {
		return Mensagens.getMensagem("titulo_importacoes");
	}

	/**
	 * Always false, because this screen reports no pending changes.
	 */
	@Override
	public final boolean hasChanges() {
		return false;
	}

	@Override
	public final String getMensagem() {
        // The notice text comes from the aviso_importacao message and is shown because
        // possuiMensagem returns true.
        return Mensagens.getMensagem("aviso_importacao");
    }

	/** The notice above the screen (getMensagem) is shown. */
	@Override
	public final boolean possuiMensagem() {
		return true;
	}

	/**
	 * Always enabled.
	 */
	public final boolean isHabilitado() {
		return true;
	}
	
	/**
	 * This concatenates each file's toString followed by ";", so the result keeps a trailing
	 * separator. For example, files a and b give "a;b;" and an empty array gives "". files must
	 * not be null.
	 */
	static String joinFilePaths(File [] files) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < files.length; i++) {
			sb.append(files[i] + ";");
		}
		return sb.toString();
	}

	/**
	 * The chooser comes from ImportarCarneLeaoAction, so its filter matches what that action
	 * imports. ProcessoSwing.executa runs the task and returns its Integer result. Only 0, the
	 * value of JFileChooser.APPROVE_OPTION, replaces the stored files and the field text. Any
	 * other result keeps the earlier choice. event is not read.
	 */
	static void escolherArquivosCarneLeao(PainelImportarProgramasIRPF painel, ActionEvent event) {
		JFileChooser chooser = ImportarCarneLeaoAction.obterFileChooserFiltradoCarneLeao();
		Integer resultado = (Integer) ProcessoSwing.executa(new CarneLeaoChooserTask(painel, chooser));
		if (resultado.intValue() == 0) {
			painel.carneLeaoFiles = chooser.getSelectedFiles();
			painel.carneLeaoField.setText(joinFilePaths(chooser.getSelectedFiles()));
		}
	}

	/**
	 * Same flow as the Carnê-Leão chooser, using the chooser filtered by ImportarGCAPAction and
	 * storing into ganhoCapitalFiles.
	 */
	static void escolherArquivosGanhoCapital(PainelImportarProgramasIRPF painel, ActionEvent event) {
		JFileChooser chooser = ImportarGCAPAction.obterFileChooserFiltradoGCAP();
		Integer resultado = (Integer) ProcessoSwing.executa(new GanhoCapitalChooserTask(painel, chooser));
		if (resultado.intValue() == 0) {
			painel.ganhoCapitalFiles = chooser.getSelectedFiles();
			painel.ganhoCapitalField.setText(joinFilePaths(chooser.getSelectedFiles()));
		}
	}

	/**
	 * Unlike the other rows, only getSelectedFile's path is kept, and it is the value importar
	 * passes to ImportarAtividadeRuralAction. The field shows the joined getSelectedFiles instead.
	 */
	static void escolherArquivoAtividadeRural(PainelImportarProgramasIRPF painel, ActionEvent event) {
		JFileChooser chooser = ImportarAtividadeRuralAction.obterFileChooserFiltradoAR();
		Integer resultado = (Integer) ProcessoSwing.executa(new AtividadeRuralChooserTask(painel, chooser));
		if (resultado.intValue() == 0) {
			painel.atividadeRuralPath = chooser.getSelectedFile().getPath();
			painel.atividadeRuralField.setText(joinFilePaths(chooser.getSelectedFiles()));
		}
	}

	/**
	 * Same flow as the Carnê-Leão chooser, using ImportarMoedaEstrangeiraAction's filtered chooser
	 * and storing into moedaEstrangeiraFiles.
	 */
	static void escolherArquivosMoedaEstrangeira(PainelImportarProgramasIRPF painel, ActionEvent event) {
		JFileChooser chooser = ImportarMoedaEstrangeiraAction.obterFileChooserFiltradoGCME();
		Integer resultado = (Integer) ProcessoSwing.executa(new MoedaEstrangeiraChooserTask(painel, chooser));
		if (resultado.intValue() == 0) {
			painel.moedaEstrangeiraFiles = chooser.getSelectedFiles();
			painel.moedaEstrangeiraField.setText(joinFilePaths(chooser.getSelectedFiles()));
		}
	}

	/**
	 * The report's year is the exercise minus one; for example, an exercise of 10 gives "9". The
	 * actions run one after another in a fixed order: Carnê-Leão, Ganho de Capital, Atividade
	 * Rural, Moeda Estrangeira. Each runs only when its selection is non-null. Each action is
	 * asked to count successes and errors, and those counts fill the report arguments.
	 */
	static void importar(PainelImportarProgramasIRPF painel, ActionEvent event) {
		String ano = new Integer(EnderecosReceita.getExercicio() - 1).toString();
		// index 0: year; 1-4: successes; 5-8: errors (per program)
		String[] resultados = new String[9];
		resultados[0] = ano;
		// Programs that are not run keep "0", so the report message always receives all nine
		// arguments.
		for (int i = 1; i < 9; i++) {
			resultados[i] = "0";
		}
		if (painel.carneLeaoFiles != null) {
			ImportarCarneLeaoAction action = new ImportarCarneLeaoAction();
			action.setImportacaoCombinada(true);
			// Only the Carnê-Leão action is set to suppress its own messages here.
			action.setSuprimirMensagens(true);
			action.setArquivosImportacao(painel.carneLeaoFiles);
			action.setExibirContabilizarSucessosErros(true);
			action.executarAcao(event);
			resultados[1] = String.valueOf(action.getQuantidadeSucessos());
			resultados[5] = String.valueOf(action.getQuantidadeErros());
		}
		if (painel.ganhoCapitalFiles != null) {
			ImportarGCAPAction action = new ImportarGCAPAction();
			action.setImportacaoCombinada(true);
			action.setArquivosImportacao(painel.ganhoCapitalFiles);
			action.setExibirContabilizarSucessosErros(true);
			action.executarAcao(event);
			resultados[2] = String.valueOf(action.getQuantidadeSucessos());
			resultados[6] = String.valueOf(action.getQuantidadeErros());
		}
		// The Atividade Rural action takes a single path and is not marked as a combined import,
		// unlike the other three.
		if (painel.atividadeRuralPath != null) {
			ImportarAtividadeRuralAction action = new ImportarAtividadeRuralAction();
			action.setArquivoImportacao(painel.atividadeRuralPath);
			action.setExibirContabilizarSucessosErros(true);
			action.executarAcao(event);
			resultados[3] = String.valueOf(action.getQuantidadeSucessos());
			resultados[7] = String.valueOf(action.getQuantidadeErros());
		}
		if (painel.moedaEstrangeiraFiles != null) {
			ImportarMoedaEstrangeiraAction action = new ImportarMoedaEstrangeiraAction();
			action.setImportacaoCombinada(true);
			action.setArquivosImportacao(painel.moedaEstrangeiraFiles);
			action.setExibirContabilizarSucessosErros(true);
			action.executarAcao(event);
			resultados[4] = String.valueOf(action.getQuantidadeSucessos());
			resultados[8] = String.valueOf(action.getQuantidadeErros());
		}
		// Because nothing ran when every selection is null, testing after the imports gives the
		// same answer as testing before. The user then gets the "at least one file" prompt instead
		// of a report.
		if (painel.carneLeaoFiles == null && painel.atividadeRuralPath == null
				&& painel.ganhoCapitalFiles == null && painel.moedaEstrangeiraFiles == null) {
			JOptionPane.showMessageDialog(null, "Informe pelo menos 1(um) arquivo para ser importado.",
					"Importações", JOptionPane.INFORMATION_MESSAGE, IconLoader.carregarIcone("/icones/atencao.png"));
		} else {
			JOptionPane.showMessageDialog(null, Mensagens.getMensagem("mensagem_resultado_importacoes", resultados),
					"Relatório de Importações", JOptionPane.INFORMATION_MESSAGE, IconLoader.carregarIcone("/icones/atencao.png"));
		}
		// Selections and fields are cleared after either dialog, so pressing Importar again
		// without new choices shows the prompt rather than importing twice.
		painel.carneLeaoFiles = null;
		painel.ganhoCapitalFiles = null;
		painel.atividadeRuralPath = null;
		painel.moedaEstrangeiraFiles = null;
		painel.carneLeaoField.setText("");
		painel.ganhoCapitalField.setText("");
		painel.atividadeRuralField.setText("");
		painel.moedaEstrangeiraField.setText("");
	}

}
