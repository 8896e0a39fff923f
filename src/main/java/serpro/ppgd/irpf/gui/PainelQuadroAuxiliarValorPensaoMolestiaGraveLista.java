/*
 * Lists ItemQuadroPensaoMolestiaGrave entries in a PensaoMolestiaGraveTableModel, with a title
 * handed to the base panel, and edits, deletes or adds them through
 * PainelEdicaoItemPensaoMolestiaGrave dialogs. Selected view rows are converted through the sorter
 * to model rows that index the collection's list, and the last table row is refused for editing
 * and deletion.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarValorPensaoMolestiaGraveLista extends PainelQuadroAuxiliarListaAb
{

  public PainelQuadroAuxiliarValorPensaoMolestiaGraveLista( ColecaoItemQuadroPensaoMolestiaGrave colecao, String tituloQuadro ) { super( colecao, tituloQuadro ); }

  public final boolean isQuadroVisivel() { return true; }

  @Override
  protected final String getHelpId() { return ""; }

  @Override
  protected final InformacaoTableModel criarModelo() { return new PensaoMolestiaGraveTableModel ( (ColecaoItemQuadroPensaoMolestiaGrave) getColecao() ); }

  @Override
  protected final Integer[] getColunasVisiveis() { Integer[] aVisiveis = { 0 }; return aVisiveis; }

  @Override
  protected final SortableTable criarTabela( InformacaoTableModel oModel, int colunaOrdenada, Integer[] colunasVisiveis )
  {
    return new TabelaQuadroAuxiliarPadrao( oModel, colunaOrdenada, colunasVisiveis );
  }

  @Override
  public final void editar()
  {
    // Read before the bounds check, so this cast runs even when the selection is then rejected.
    ColecaoTableModel modelo  = ( ColecaoTableModel ) getOptions().getModel();
    // a última linha da tabela não pode ser selecionada para edição
    if( ( getOptions().getSelectedRow() >= 0 ) && ( getOptions().getSelectedRow() < getOptions().getRowCount() - 1 ) )
    {
      int iRow = getOptions().getSelectedRow();
      TableRowSorter sorter = ( TableRowSorter )( getOptions().getRowSorter() );
      // Sorting reorders view rows, so view row 0 may be model row 3; only the model index matches
      // the position in the collection list.
      iRow = sorter.convertRowIndexToModel( iRow );
      Colecao colAux = ( Colecao ) modelo.getColecao();
      ItemQuadroPensaoMolestiaGrave item = ( ItemQuadroPensaoMolestiaGrave ) colAux.recuperarLista().get( iRow );
      IconLoader.exibirDialogo ( new PainelEdicaoItemPensaoMolestiaGrave( ( ColecaoItemQuadroPensaoMolestiaGrave )getColecao(), item, true ), true, "Rendimentos", false );
      modelo.fireTableDataChanged();
    }
    else
    {
      IconLoader.exibirMensagemErro( "ErroSelecioneItem" ); 
    }
  }

  @Override
  public final void excluir()
  {
    // With 5 rows only view rows 0 to 3 pass; -1, when nothing is selected, falls to the error
    // message.
    if( ( getOptions().getSelectedRow() >= 0 ) && ( getOptions().getSelectedRow() < getOptions().getRowCount() - 1 ) )
    {
      int iRow = getOptions().getSelectedRow();
      TableRowSorter sorter = ( TableRowSorter )( getOptions().getRowSorter() );
      iRow = sorter.convertRowIndexToModel( iRow );
      ColecaoTableModel modelo  = ( ColecaoTableModel ) getOptions().getModel();
      Colecao colAux = ( Colecao ) modelo.getColecao();
      if ( IconLoader.confirmar ( "ConfirmaExcluirItens1", new String[] {  "item" } ) )
      {
        colAux.remove(colAux.recuperarLista().get(iRow)); 
        // The refresh runs only after a confirmed removal, so a cancelled prompt leaves the table
        // untouched.
        modelo.fireTableDataChanged();
      }
    }
    else
    {
      IconLoader.exibirMensagemErro( "ErroSelecioneItem" );
    }
  }

  @Override
  public final void incluir( ActionEvent evento )
  {
    ColecaoItemQuadroPensaoMolestiaGrave colAux = ( ColecaoItemQuadroPensaoMolestiaGrave ) getColecao();
    // New items are built with the collection's declaration, taken from getDec().get() and cast to
    // DeclaracaoIRPF; that cast throws if the collection holds another declaration type.
    ItemQuadroPensaoMolestiaGrave item = new ItemQuadroPensaoMolestiaGrave( ( ( DeclaracaoIRPF )( colAux.getDec().get() ) ) );
    IconLoader.exibirDialogo ( new  PainelEdicaoItemPensaoMolestiaGrave( colAux, item, false ), true, "Rendimentos", false );
    ((PensaoMolestiaGraveTableModel)(getOptions().getModel())).fireTableDataChanged();
  }
}
